/*
 * Starts the app against the replacement server and prints the backend URL, the launched
 * activity's class and the texts on screen. It then draws the window's decor view into a bitmap.
 * If a dialog is showing, it dims the screen and paints the dialog centred on top. The picture is
 * written as a PNG under target/start.
 */
package com.dranelin.hshq;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): the replacement server on loopback, then the launcher activity under
 * Robolectric, its main looper run; prints what the screen shows and writes target/start/screen.png.
 * Run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        AppDriver app = new AppDriver();
        System.out.println("backend: " + app.server.baseUrl());
        app.launch();
        Activity screen = app.current;
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
        View root = screen.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero width or height
        // when the root was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // A dialog that was never laid out has width 0. It is measured to exactly 85% of the
            // screen width and at most the screen height, so on a 1080-pixel-wide screen the
            // dialog is 918 wide.
            if (d.getWidth() == 0) {
                d.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 85 / 100, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
                d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            }
            // A black wash at alpha 100 of 255 dims the screen behind the dialog.
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            // Centres the dialog: with 1080 and 918 the left offset is (1080 - 918) / 2 = 81.
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }
}
