/*
 * Downloads an update APK in a foreground service, resuming from whatever bytes the target file
 * already holds. Progress is shown in a notification and posted as DownloadEvent on EventBus.
 * onStartCommand takes a VersionResp from the "ext" extra. executeDownloadApk then creates the
 * file, starts the foreground notification and subscribes to AppDataManager.downloadFile with the
 * file's current length. Bytes are appended chunk by chunk. A finished stream or HTTP 416 records
 * task state 2 and opens the installer; any other error records 0 and posts -1. onDestroy clears
 * the shared CompositeDisposable and cancels the progress notification.
 */
package com.dranelin.hshq.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.dranelin.base.log.LogUtils;
import com.dranelin.base.util.UriUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.VersionResp;
import com.dranelin.hshq.data.bean.event.DownloadEvent;
import com.dranelin.hshq.utils.FileUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class DownloadService extends Service {
    private static final int NOTIFICATION_ID = 1;

    private static final String CHANNEL_ID = "channel_id";
    private static final String NOTIFICATION_CHANNEL = "download_channel";
    /**
     * The progress notification is posted under this id, while startForeground uses
     * NOTIFICATION_ID, so the two ids are separate notifications.
     */
    private static final int NOTIFICATION_DOWNLOAD_APK_ID = 100;

    /**
     * Built in createNotification and then reused by updateNotification. It is null until a
     * download starts, which the null check in updateNotification covers.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    private CompositeDisposable mDisposables;

    @Override
    public void onCreate() {
        super.onCreate();

        mDisposables = new CompositeDisposable();

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Only a VersionResp extra starts a download. A null intent or any other extra just
            // returns START_NOT_STICKY, so the system does not recreate the service after killing
            // it.
            Serializable ext = intent.getSerializableExtra("ext");
            if (ext instanceof VersionResp) {
                // If the file cannot be created, the exception is printed, and neither the
                // foreground notification nor the download starts.
                try {
                    executeDownloadApk((VersionResp) ext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mDisposables.clear();

        cancelNotification();
    }

    private void executeDownloadApk(VersionResp versionResp) throws IOException {
        // The file is named after the last path segment of getUrl1, so "a/b/app.apk" gives
        // "app.apk". With no slash, lastIndexOf returns -1, +1 gives 0, and the whole string is
        // used.
        String path = FileUtils.getExternalFilePath(this, versionResp.getUrl1().substring(versionResp.getUrl1().lastIndexOf("/") + 1));
        final File file = new File(path);
        // An existing partial file is kept, so its length becomes the offset the download resumes
        // from.
        if (!file.exists()) {
            file.createNewFile();
        }

        startForeground(NOTIFICATION_ID, createNotification(file));

        // Posts 0 first so listeners see the download as started before any bytes arrive.
        handleProgress(0);

        AppDataManager.getInstance()
                .downloadFile(file.length(), versionResp.getUrl1())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    // Each subscription keeps its own handle so it can be removed from the shared
                    // composite when it ends.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.i("DownloadService", "start download");
                        this.disposable = d;
                        mDisposables.add(this.disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        LogUtils.i("DownloadService", "downloading");
                        try {
                            long currentLength = file.length();
                            // The total is the remaining body plus the bytes already on disk.
                            // Example: 3,000,000 held and a 7,000,000 body give 10,000,000; after
                            // one more 4096-byte chunk, 3,004,096*100/10,000,000 = 30 percent.
                            final long responseLength = responseBody.contentLength() + currentLength;

                            LogUtils.i("DownloadService", "content length is " + responseLength +
                                    " downloaded length is " + currentLength);

                            InputStream is = responseBody.byteStream();
                            // Append mode writes the new bytes after the part already held instead
                            // of overwriting it.
                            FileOutputStream os = new FileOutputStream(file, true);
                            byte[] buff = new byte[1024 * 4];
                            int len;
                            while ((len = is.read(buff)) != -1) {
                                os.write(buff, 0, len);
                                currentLength += len;
                                // The multiplication is done in long before the int cast, so large
                                // files do not overflow. Every 4 KB chunk renotifies;
                                // setOnlyAlertOnce keeps these from re-alerting.
                                int percent = (int) (currentLength * 100 / responseLength);
                                updateNotification(percent, file);
                                handleProgress(percent);
                            }

                            // The same state 2 that the 416 path records is set before the
                            // installer opens.
                            AppDataManager.getInstance().putAppDownloadTask(2);

                            installApk(file);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // the connection dropped or the write failed: ends the download as a failed request does
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("DownloadService", "download error " + e.getMessage());
                        // Removes the finished subscription so the composite does not keep holding
                        // it.
                        mDisposables.remove(disposable);

                        // 416: the file is already fully downloaded
                        if (e instanceof HttpException && ((HttpException) e).code() == 416) {
                            updateNotification(100, file);
                            handleProgress(100);

                            AppDataManager.getInstance().putAppDownloadTask(2);

                            installApk(file);
                        } else {
                            // -1 tells the update dialog that the download failed; it is no longer running
                            AppDataManager.getInstance().putAppDownloadTask(0);
                            handleProgress(-1);
                        }
                        // Both branches stop the service, and onDestroy then clears the
                        // disposables and cancels the progress notification.
                        stopSelf();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("DownloadService", "download complete");
                        mDisposables.remove(disposable);
                        stopSelf();
                    }
                });
    }

    /**
     * The progress value is 0 to 100 during a download, or -1 after a failure.
     */
    private void handleProgress(int progress) {
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.progress = progress;
        EventBus.getDefault().post(downloadEvent);
    }

    private Notification createNotification(File file) {
        // From Android O on, a notification needs an existing channel, so the channel is created
        // before the builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initNotificationChannel();
        }

        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL);

        mBuilder.setSmallIcon(R.drawable.notification_icon)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setContentTitle(getString(R.string.notification_download_app))
                .setFullScreenIntent(createIntent(UriUtils.getUri(this, file)), true)
                .setProgress(100, 0, false);

        // One build is shown under id 100, and a second build is returned for startForeground
        // under NOTIFICATION_ID.
        mNotificationManager.notify(NOTIFICATION_DOWNLOAD_APK_ID, mBuilder.build());

        return mBuilder.build();
    }

    private void updateNotification(int progress, File file) {
        if (mBuilder != null && mNotificationManager != null) {
            // At 100 the title gets the completion suffix and auto-cancel is turned on. From 0 to
            // 99 the title shows the percent. Below 0 the title is left as it was, but the
            // progress bar is still set.
            if (progress == 100) {
                mBuilder.setContentTitle(getString(R.string.notification_download_app) + getString(R.string.download_complete))
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(true);
            } else if (progress >= 0) {
                String contentTitle = getString(R.string.notification_download_app) + "  " + progress + "%";
                mBuilder.setContentTitle(contentTitle)
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(false);
            }

            mBuilder.setProgress(100, progress, false);
            mNotificationManager.notify(NOTIFICATION_DOWNLOAD_APK_ID, mBuilder.build());
        }
    }

    /**
     * Only the id-100 progress notification is cancelled here; the foreground one under
     * NOTIFICATION_ID is not touched.
     */
    private void cancelNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_DOWNLOAD_APK_ID);
        }
    }

    private PendingIntent createIntent(Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call reuses the same PendingIntent
        // and replaces its data.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void initNotificationChannel() {
        // The id matches the one the builder uses. IMPORTANCE_HIGH lets the notification pop up,
        // and vibration is turned off.
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL, getString(R.string.channel_name_download), NotificationManager.IMPORTANCE_HIGH);

        channel.setLightColor(Color.BLUE);
        channel.enableLights(true);
        channel.enableVibration(false);

        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private void installApk(File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        // Starting an activity from a service requires the FLAG_ACTIVITY_NEW_TASK set above.
        startActivity(intent);
    }
}
