package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/** S24 an attachment resume: picked from the phone's files in the "me" tab and uploaded to storage. */
@RunWith(RobolectricTestRunner.class)
public class ResumeFileTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void aPickedFileIsUploadedAsTheAttachmentResume() throws Exception {
        Party seeker = Party.seeker("林静");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        // Index 2 is the "me" tab of the bottom bar.
        Steps.tab(app, main, 2);
        app.click(R.id.customer_service_view);

        // the app asks for storage; the user allows it
        Activity ask = app.follow();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        ask.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Lets the screen react to the grant and start the file picker for a result.
        app.settle();

        // the file picker answers with the file the user chose
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "我的简历.pdf");
        byte[] bytes = "%PDF-1.4 林静的简历".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        // The result goes to main because the picker was started from it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Points the driver back at main so that later waits and lookups read the main screen.
        app.current = main;
        String key = "data/upload/xcxFile/resume/" + md5(String.valueOf(seeker.uid)) + ".pdf";
        // The upload is asynchronous, so the test polls the fake server until the key appears.
        app.until("the upload", () -> app.server.file(key) != null);
        assertArrayEquals(bytes, app.server.file(key));
    }

    private static String md5(String s) throws Exception {
        // Signum 1 makes the digest a positive number, and %032x pads on the left with zeros: a
        // digest whose first byte is 0x0a prints as 31 hex digits without the padding and as "0a…"
        // with it.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }
}
