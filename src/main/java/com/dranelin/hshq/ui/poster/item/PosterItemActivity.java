/*
 * Shows one poster and lets the user save it to the gallery or share it to a WeChat chat. initView
 * reads the poster id and a download URL from the intent and asks the presenter for the poster.
 * The presenter calls back onPosterResult, which downloads the image on an IO thread, composes the
 * final bitmap with BitmapUtils and loads it into posterView on the main thread. Saving and
 * sharing both read the bitmap back from posterView's drawable, so they do nothing until that
 * drawable is a BitmapDrawable.
 */
package com.dranelin.hshq.ui.poster.item;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.presenter.PosterItem;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.dranelin.hshq.databinding.ActivityPosterItemBinding;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.WXManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PosterItemActivity extends BaseMvpActivity<ActivityPosterItemBinding, PosterItemPresenter> implements PosterItemContract.View {

    /**
     * Set to this activity in initView and used as the Context for Glide, the share dialog,
     * WXManager and the content resolver.
     */
    private Context mContext;
    /**
     * Holds the subscription of the poster download, so it can be disposed on completion or in
     * onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Created on the first share click and reused for later ones.
     */
    private ShareDialog mShareDialog;

    private static final String PARAMS_ID = "params_id";
    private static final String PARAMS_DOWN = "params_down";
    /**
     * Static, so the value from the latest launch is shared by all instances; onPosterResult
     * copies it into the PosterItem before composing the image.
     */
    private static String downAppUrl = "";

    public static void toActivity(Context context, Integer id, String downApp) {
        Intent intent = new Intent(context, PosterItemActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAMS_ID, id);
        intent.putExtra(PARAMS_DOWN, downApp);
        context.startActivity(intent);
    }

    @Override
    protected PosterItemPresenter createPresenter() {
        return new PosterItemPresenter(this);
    }

    @Override
    protected ActivityPosterItemBinding getViewBinding() {
        return ActivityPosterItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPosterResult(PosterItem item) {
        // The block runs on an IO thread because it opens a network stream; if the URL fails the
        // image check, nothing is emitted and success never runs.
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            if (PictureMimeType.isUrlHasImage(item.getPosterUrl())) {
                item.setDownUrl(downAppUrl);
                Bitmap posterBitmap;
                try (InputStream inputStream = new URL(item.getPosterUrl()).openStream()) {
                    posterBitmap = BitmapFactory.decodeStream(inputStream);
                }
                Bitmap bitmap;
                // A logged-in user gets a poster with an "ID：<uid>" title, so uid 1024 gives
                // "ID：1024"; with no login the variant without a title is used.
                Integer uid = mPresenter.userUid();
                if (uid != null) {
                    String title = String.format("ID：%s", uid);
                    bitmap = BitmapUtils.createPosterBitmap(item, title, posterBitmap);
                } else {
                    bitmap = BitmapUtils.createPosterBitmap(item.getPosterUrl(), posterBitmap);
                }
                // The downloaded source is recycled once the composed bitmap exists, so it must
                // not be used after this line.
                posterBitmap.recycle();

                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Bitmap>() {
                @Override
                public void start(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void success(Bitmap data) {
                    GlideUtils.loadRoundImage(mContext, data, mBinding.posterView, 12);
                    // The share button becomes visible only once a composed poster has been handed
                    // to Glide.
                    mBinding.shareView.setVisibility(View.VISIBLE);
                }

                @Override
                public void complete(Disposable d) {
                    // mDisposable was set in start, so it is not null here.
                    if (!mDisposable.isDisposed()) {
                        mDisposable.dispose();
                    }
                }

                @Override
                public void error(Throwable e) {

                }
            });

    }

    @Override
    protected void initView() {
        this.mContext = this;

        Object posterId = getIntent().getSerializableExtra(PARAMS_ID);
        // String.format turns a missing extra into the text "null" rather than a null reference.
        downAppUrl = String.format("%s", getIntent().getSerializableExtra(PARAMS_DOWN));
        mBinding.titleBar.setTitle("海报");
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.shareView.setOnClickListener(this::onShareClick);
        mBinding.saveView.setOnClickListener(this::onSaveClick);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());

        mBinding.posterItemText.setText(String.format("ID：%s", mPresenter.userUid()));
        // The text is filled with the uid but kept hidden; with no login it would read "ID：null".
        mBinding.posterItemText.setVisibility(View.GONE);
        // toActivity stores the id as an Integer, and a missing or non-Integer extra means no
        // poster request is made.
        if (posterId instanceof Integer) {
            mPresenter.requestPosterUrl((Integer) posterId);
        }

        //填充到状态栏
        fillToStatusBar();
    }

    /**
     * Gives the window a white status bar, and from Android M on the light-status-bar flag turns
     * its icons dark so they stay visible. Painting the bar colour needs
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }
    }

    private void onSaveClick(View view) {
        // Compression and file writing run on ThreadHelper's executor, and results return to the
        // UI thread through BackgroundTasks.
        ThreadHelper.INST.execute(() -> {
            try {
                if (!(mBinding.posterView.getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                BitmapDrawable drawable = (BitmapDrawable) mBinding.posterView.getDrawable();

                savePicture(drawable.getBitmap());

                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    // The success text is shown through the same error() view method that reports
                    // failures.
                    error(getString(R.string.poster_save_success));
                });
            } catch (IOException e) {
                e.printStackTrace();
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    error(e.getMessage());
                });
            }
        });

    }

    private void onShareClick(View view) {
        // The button stays disabled while the dialog is open and is re-enabled by the dismiss
        // listener set below.
        view.setClickable(false);
        if (mShareDialog == null) {
            // Every item in the dialog does the same thing: the position is ignored and the bitmap
            // goes to a WeChat chat session.
            mShareDialog = new ShareDialog(mContext, (parent, position) -> {
                if (mBinding.posterView.getDrawable() instanceof BitmapDrawable) {
                    BitmapDrawable drawable = (BitmapDrawable) mBinding.posterView.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();

                    WXManager.getInstance(mContext).shareBitmap(bitmap, SendMessageToWX.Req.WXSceneSession);
                }

            });

            mShareDialog.setOnDismissListener(dialog -> view.setClickable(true));
        }
        mShareDialog.show();
    }

    /**
     * Writes the bitmap as a JPEG named by the presenter. From Android Q on it goes through
     * MediaStore into the Pictures collection via RELATIVE_PATH; on older versions it is written
     * as a file straight into the public Pictures directory.
     */
    private void savePicture(Bitmap bitmap) throws IOException {
        String posterPictureName = mPresenter.getPosterPictureName();
        OutputStream fos;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = mContext.getContentResolver();

            //设置保存参数到ContentValues中
            ContentValues contentValues = new ContentValues();
            //设置文件名
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, posterPictureName);
            //兼容Android Q和以下版本
            //android Q中不再使用DATA字段，而用RELATIVE_PATH代替
            //RELATIVE_PATH是相对路径不是绝对路径
            //保存图片到pictures目录
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri insertUri = resolver.insert(external, contentValues);
            fos = resolver.openOutputStream(insertUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            File file = new File(imagesDir, posterPictureName);
            fos = new FileOutputStream(file);
        }
        // JPEG at quality 100. The stream is closed even if the write fails.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
    }
}
