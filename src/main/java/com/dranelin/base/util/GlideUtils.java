/*
 * Static helpers that each build Glide RequestOptions and load a URL, resource id, Uri or Bitmap
 * into an ImageView. They vary caching, size, priority and bitmap transformations such as circle
 * crops, rounded corners, blur and grayscale. Most helpers fall back to the shared static
 * placeholder and error drawables, so reassigning those fields changes every later load that does
 * not pass its own drawable. Other helpers preload or download into Glide's cache, pause and
 * resume requests around RecyclerView scrolling, and clear the caches.
 */
package com.dranelin.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dranelin.base.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    /**
     * Mutable and global: assigning this affects every later call that uses it, not only the
     * caller's.
     */
    public static int placeholderImage = R.drawable.ic_default_male;
    public static int errorImage = R.drawable.ic_default_male;
    /**
     * Serves as both placeholder and error image in the poster variants.
     */
    public static int errorImagePoster = R.drawable.ic_default_image;

    /**
     * Sets only an error drawable, taken from the argument, with no placeholder and Glide's
     * default caching, unlike the three-argument overload.
     */
    public static void loadImage(Context context, String url, int errorImage, ImageView imageView) {
        RequestOptions options = new RequestOptions().error(errorImage);
        // Glide.with(context) ties the request to that context's lifecycle, so it is paused or
        // cleared when an owning Activity stops or is destroyed.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * With disk caching off, each load of the same URL fetches it again unless the memory cache
     * still holds it.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                // 不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as the uncached URL load, but shows the poster drawable both while loading and on
     * failure.
     */
    public static void loadImagePoster(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                // 不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(errorImagePoster)
                .error(errorImagePoster);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageRoundedCorners(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                //设置圆角半径
                .transform(new RoundedCorners(20))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * radius is the corner radius in pixels, passed straight to RoundedCorners.
     */
    public static void loadImageRoundedCorners(Context context, String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                //设置圆角半径
                .transform(new RoundedCorners(radius))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImage(Context context, Bitmap bitmap, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .into(imageView);
    }

    public static void loadImage(Context context, int resourceId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads content or file Uris, such as a picked gallery image, at high priority.
     */
    public static void loadImage(Context context, Uri uri, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .override(width, height)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Resource-id counterpart of the sized URL load.
     */
    public static void loadImageSize(Context context, int resourceId, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .override(width, height)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * Bypasses the memory cache but keeps Glide's default disk caching, the reverse of the
     * uncached loadImage.
     */
    public static void loadImageSizeKipMemoryCache(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void preloadImage(Context context, String url) {
        // Fetches and caches the image without a target, so a later load of the same URL with
        // matching options can be served from cache.
        Glide.with(context).load(url).preload();
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                //设置圆形显示
                .centerCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, int resourceId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                //设置圆形显示
                .centerCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * The errorImage parameter shadows the static field, so only the error drawable varies per
     * call while the placeholder stays shared.
     */
    public static void loadCircleImage(Context context, String url, int errorImage, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                //设置圆形显示
                .centerCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Both drawables come from the parameters, which shadow the static fields, so neither shared
     * drawable is used.
     */
    public static void loadCircleImage(Context context, String url, int placeholderImage, int errorImage, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                //设置圆形显示
                .centerCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleWithBorderImage(Context context, String url, ImageView imageView, float borderWidth, int borderColor) {
        // MultiTransformation applies in order: the bitmap is center-cropped first, then cut to a
        // circle with a border whose width comes from SizeUtils.px2dp.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CropCircleWithBorderTransformation(SizeUtils.px2dp(context, borderWidth), borderColor)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float radius) {
        // The cast truncates the float radius, so 12.9 becomes 12. A margin of 0 with
        // CornerType.ALL rounds all four corners flush to the edge.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Integer-radius counterpart of loadRoundCircleImage, with no float truncation.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundImage(Context context, Bitmap bitmap, ImageView imageView, int radius) {
        // Without CenterCrop, the rounding applies to the whole Bitmap as supplied, not to a
        // cropped region.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .into(imageView);
    }

    /**
     * Poster variant: shows the poster drawable while loading and on failure.
     */
    public static void loadRoundImagePoster(Context context, Bitmap bitmap, ImageView imageView, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(errorImagePoster)
                .error(errorImagePoster);
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .into(imageView);
    }

    /**
     * corners selects which corners are rounded, for example only the top ones.
     */
    public static void loadRoundCircleImage(Context context,String url, ImageView imageView, float radius, RoundedCornersTransformation.CornerType corners) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, corners)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadBlurImage(Context context, String url, ImageView imageView, int radius) {
        // BlurTransformation runs after the center crop and uses the library's default sampling.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radius)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadBlurImage(Context context, String url, ImageView imageView, int radius, int sampling) {
        // sampling downscales the bitmap by that factor before blurring, so higher values cost
        // less and blur more.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radius, sampling)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadBlackImage(Context context, String url, ImageView imageView) {
        // Center-crops, then removes colour with GrayscaleTransformation.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GrayscaleTransformation()))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载gif
     *
     * @param imageView
     * @param url
     */
    private void loadGif(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                //加载gif资源
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }


    public static void resumeRequest(Context context) {
        // Restarts the requests that pauseRequest stopped for this context's RequestManager.
        Glide.with(context).resumeRequests();
    }

    public static void pauseRequest(final Context context) {
        // Requests for this context stop until resumeRequest is called.
        Glide.with(context).pauseRequests();
    }

    public static void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads run only while the list is idle; dragging and flinging pause them, which
                // cuts decoding work during fast scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequest(recyclerView.getContext());
                } else {
                    pauseRequest(recyclerView.getContext());
                }
            }
        });
    }

    public static void downloadImage(Context context, String url, RequestListener<File> listener) {
        // downloadOnly saves the source into Glide's disk cache, and preload starts it without a
        // view; the listener receives the cached File.
        Glide.with(context).downloadOnly().load(url).addListener(listener).preload();
    }

    public static void clearDiskCache(Context context) {
        // Glide requires disk cache clearing off the main thread, so call this from a background
        // thread.
        Glide.get(context).clearDiskCache();
    }

    public static void clearMemoryCache(Context context) {
        // Clearing the memory cache must be done on the main thread.
        Glide.get(context).clearMemory();
    }

}
