/*
 * Opens the back camera into a SurfaceView preview, decodes frames one at a time with the QR
 * reader, and on the first hit beeps and returns the text. startCamera is called from onResume,
 * surfaceCreated and the permission result, but opens the camera only when the surface exists, the
 * permission is granted and no camera is open, so whichever of these comes last does the opening.
 * stopCamera runs on pause, on loss of the surface, after a failed open and on a result, and sets
 * mCamera back to null so a later start can reopen. Frames arrive through the one-shot callback,
 * which each failed decode arms again.
 */
package com.dranelin.base.zxing;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dranelin.base.R;
import com.dranelin.base.zxing.util.LogUtils;
import com.dranelin.base.zxing.util.PermissionUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code from the camera preview. The decoded text comes back to the caller as an OK
 * result whose intent has the action ACTION_SCAN and the text under KEY_RESULT.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String ACTION_SCAN = "action.scan";
    public static final String KEY_RESULT = "scan_result";

    /**
     * Tags the permission request so onRequestPermissionsResult can tell it apart from others.
     */
    private static final int REQUEST_CAMERA = 0x51;
    /**
     * Shared by every decode call: TRY_HARDER spends more time per frame for accuracy, and the
     * code's text is read as UTF-8.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /**
     * Set only while the preview surface exists; startCamera returns early while it is null.
     */
    private SurfaceHolder mHolder;
    /**
     * Non-null only while a camera is open; both the start guard and stopCamera depend on that.
     */
    private Camera mCamera;
    /**
     * Its selected state stands for the torch being on; stopCamera clears it along with the
     * camera.
     */
    private ImageView mFlashlight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxl_capture);
        SurfaceView preview = findViewById(R.id.previewView);
        preview.getHolder().addCallback(this);
        mFlashlight = findViewById(R.id.ivFlashlight);
        mFlashlight.setOnClickListener(v -> toggleFlashlight());
        // While the permission is missing, the start from onResume returns early and the camera
        // opens from onRequestPermissionsResult instead.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Without the camera there is nothing to scan.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void onPause() {
        // The camera is released before super.onPause, so it is free while this screen is in the
        // background.
        stopCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mHolder = holder;
        startCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        mHolder = null;
        stopCamera();
    }

    /**
     * Opens the back camera onto the preview once both the surface and the permission are there.
     */
    private void startCamera() {
        if (mCamera != null || mHolder == null || !PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            return;
        }
        try {
            mCamera = Camera.open();
            // Rotates only the on-screen preview for portrait; the bytes handed to onPreviewFrame
            // keep the sensor's orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            // Delivers a single frame; onPreviewFrame asks for the next one after each frame
            // without a code.
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            LogUtils.w("camera: " + e.getMessage());
            // Releases a half-opened camera and clears mCamera, so the next start can try again.
            stopCamera();
        }
    }

    private void stopCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            mFlashlight.setSelected(false);
        }
    }

    private void toggleFlashlight() {
        if (mCamera == null) {
            return;
        }
        boolean on = !mFlashlight.isSelected();
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        mFlashlight.setSelected(on);
    }

    /**
     * Each preview frame is decoded; until one holds a code, the next frame is asked for.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size gives the width and height needed to read the frame's bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            onResult(text);
        } else if (camera == mCamera) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * The text of the QR code in a camera frame (NV21: luminance plane first), or null if the frame
     * holds none.
     */
    public static String decode(byte[] yuv, int width, int height) {
        // The crop is the whole frame, unmirrored, and only the luminance plane is read: a 640x480
        // frame uses its first 307200 bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            // ReaderException covers frames with no code found and codes that fail their checksum
            // or format checks; all of them give null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void onResult(String text) {
        // Stopping first means no further frames are decoded while the beep plays and the screen
        // closes.
        stopCamera();
        try {
            MediaPlayer player = MediaPlayer.create(this, R.raw.zxl_beep);
            if (player != null) {
                // create returns null when the sound cannot be loaded; otherwise the player
                // releases itself when the sound ends.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        } catch (RuntimeException e) {
            LogUtils.w("beep: " + e.getMessage());
        }
        Intent intent = new Intent(ACTION_SCAN);
        intent.putExtra(KEY_RESULT, text);
        // The result must be set before finish so that it reaches the caller.
        setResult(RESULT_OK, intent);
        finish();
    }
}
