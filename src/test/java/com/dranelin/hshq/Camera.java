package com.dranelin.hshq;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The device's camera app: it answers the ACTION_IMAGE_CAPTURE that PictureSelector sends with a
 * photo file, named in the result's EXTRA_OUTPUT as PictureSelector reads it.
 */
public final class Camera {
    private static int sShots;

    private Camera() {
    }

    /** Installs a camera app and lets the app use the camera and storage, as the user allows it. */
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, capture);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Takes a photo for the capture this activity asked for last, and hands it back. */
    public static void shoot(AppDriver app, Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = null;
        for (int i = 0; i < 100 && request == null; i++) {
            request = shadow.getNextStartedActivityForResult();
            if (request != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
                request = null;
            }
            if (request == null) {
                app.settle();
            }
        }
        assertNotNull("no camera was asked for", request);
        Intent started;
        do {                                        // the camera is now open: no screen of the app to follow
            started = shadowOf(activity.getApplication()).getNextStartedActivity();
        } while (started != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction()));
        File photo = new File(activity.getExternalCacheDir(), "IMG_" + (++sShots) + ".jpg");
        try {
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)));
        // the user looks at the photo a moment (PictureSelector ignores a second open within 600 ms)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.settle();
    }

    /** A new portrait from the screen's portrait view: the camera's photo, then the crop screen's 完成. */
    public static void portrait(AppDriver app, Activity screen) {
        app.click(R.id.account_portrait_view);
        app.clickDialog("拍照");
        shoot(app, screen);
        app.follow();                               // the crop screen
        app.clickText("完成");
        app.back(screen);
    }
}
