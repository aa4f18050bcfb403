/*
 * Opens the PictureSelector gallery or camera for images, optionally crops each pick to a square
 * with UCrop, compresses the results with Luban, and hands them to the caller's listener. The five
 * entry points differ only in source, camera tile and cropping, and the camera ones set no image
 * engine. The crop engine loads its previews through Glide, dropping a request when
 * ImageLoaderUtils finds the activity gone. The compress engine reports each source with its
 * compressed path, or with null when compression fails.
 */
package com.dranelin.hshq.utils;

import static com.yalantis.ucrop.UCropActivity.ALL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranelin.hshq.component.engine.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureUtils {
    /**
     * Passed to Luban's ignoreBy, which Luban reads in kilobytes, so files under this size are
     * left uncompressed.
     */
    public static final int IMAGE_MAX_SIZE = 2048;

    /**
     * maxSize is the number of images that may be picked, not a file size; the camera tile stays
     * at the library's default.
     */
    public static void openAlbum(Context context, int maxSize, OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSize)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(callbackListener);
    }

    /**
     * Same as openAlbum except that the camera tile is hidden, so only existing images can be
     * chosen.
     */
    public static void openOnlyAlbum(Context context, int maxSize, OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(maxSize)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(callbackListener);
    }

    /**
     * Adds the square crop step before compression; the selection count still comes from maxSize.
     */
    public static void openAlbumCrop(Context context, int maxSize, OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSize)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(callbackListener);
    }

    /**
     * Captures one photo and compresses it without cropping.
     */
    public static void openCamera(Context context, OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(callbackListener);
    }

    public static void openCameraCrop(Context context, OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(callbackListener);
    }

    /**
     * Crops through UCrop with a 1:1 frame, passing dataSource so UCrop receives the whole list of
     * paths to crop.
     */
    private static class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            // The circle is only a dimmed overlay drawn over the 1:1 frame.
            options.setCircleDimmedLayer(true);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Glide refuses loads for a destroyed activity, so the request is dropped when
                    // its activity is finishing or gone.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // When this returns early, call is never invoked.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context)
                            .asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // call may be null, so both success and failure check it; on
                                    // failure it receives null, so the receiver must accept a null
                                    // bitmap.
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // Starting with the fragment sends the crop result back to that fragment under
            // requestCode; the fragment must still be attached, or getActivity() is null.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban compresses every source URI and calls the listener once for each file.
            Luban.with(context).load(source).ignoreBy(IMAGE_MAX_SIZE).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        // The result is keyed by the source string, so each compressed path can be
                        // matched back to the image it came from.
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    private static UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        // The three arguments set the gestures for the scale, rotate and aspect-ratio tabs; 0
        // allows no gestures on the rotate tab.
        options.setAllowedGestures(ALL, 0, ALL);
        // A fixed 1:1 ratio makes every crop square.
        options.withAspectRatio(1, 1);
        return options;
    }
}
