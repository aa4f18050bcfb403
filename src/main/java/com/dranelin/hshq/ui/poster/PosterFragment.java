/*
 * On the first onResume, a logged-in user triggers a poster URL request. A logged-out user instead
 * sees the inflated view stub. onPosterResult composes the poster bitmap on an io thread from a
 * background resource and the URL, then shows it rounded on the main thread and reveals the share
 * button. Save writes the displayed bitmap to the public Pictures collection as a JPEG on a worker
 * thread. Share sends it through WXManager from a reused dialog. mDisposable holds the poster job
 * so it can be disposed when the view is destroyed.
 */
package com.dranelin.hshq.ui.poster;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.dranelin.hshq.databinding.FragmentPosterBinding;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.WXManager;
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
import java.io.OutputStream;

public class PosterFragment extends BaseMvpFragment<FragmentPosterBinding, PosterPresenter> implements PosterContract.View {
    private static final String PARAM_SHOW_TITLE = "show_title";
    private ShareDialog mShareDialog;
    private Disposable mDisposable;
    private View unLoginView;
    /**
     * Cleared on the first onResume, so later resumes neither refetch the poster nor reinflate the
     * stub.
     */
    private boolean isFirst = true;

    public static PosterFragment newInstance(boolean isShowTitle) {
        PosterFragment fragment = new PosterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_SHOW_TITLE, isShowTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentPosterBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPosterBinding.inflate(inflater, container, false);
    }

    @Override
    protected PosterPresenter createPresenter() {
        return new PosterPresenter(this);
    }

    @Override
    protected void initView(android.view.View view) {
        mBinding.shareView.setOnClickListener(this::onShareClick);
        mBinding.saveView.setOnClickListener(this::onSaveClick);
        //title是否显示
        boolean isShowTitle = getArguments().getBoolean(PARAM_SHOW_TITLE, true);
        mBinding.titleView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
    }

    private void onSaveClick(android.view.View view) {
        // Runs off the main thread because JPEG compression and storage writes block. Results are
        // posted back through BackgroundTasks so error() runs on the UI thread.
        ThreadHelper.INST.execute(() -> {
            try {
                //保存本地相册中
                Drawable current = mBinding.posterView.getDrawable();
                // A null drawable also fails this check, so saving before the poster loads does
                // nothing and shows no message.
                if (!(current instanceof BitmapDrawable)) {
                    return;
                }
                BitmapDrawable drawable = (BitmapDrawable) current;
                savePicture(drawable.getBitmap());
                // Success and failure are both reported through error().
                BackgroundTasks.getInstance().runOnUiThread(()->error(getString(R.string.poster_save_success)));
            } catch (IOException e) {
                e.printStackTrace();
                BackgroundTasks.getInstance().runOnUiThread(()->error(e.getMessage()));
            }
        });
    }

    private void onShareClick(View v) {
        // The button stays disabled until the dialog is dismissed, which blocks a second show. The
        // dialog is built once, and its listener reads the drawable at click time, so it always
        // shares the poster currently shown.
        v.setClickable(false);
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(requireContext(), (dialog, which) -> {
                Drawable drawable = mBinding.posterView.getDrawable();
                // Only a bitmap poster is shared, to the scene picked (0 chat, 1 moments). Any other
                // drawable sends nothing.
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    WXManager.getInstance(requireContext()).shareBitmap(bitmap, which);
                }
            });
            mShareDialog.setOnDismissListener(dialog -> v.setClickable(true));
        }
        mShareDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次显示
        if (isFirst) {
            isFirst = false;
            if (mPresenter.isLogin()) {
                mPresenter.requestPosterUrl();
            } else {
                if (unLoginView == null)
                    unLoginView = mBinding.viewStub.inflate();
                unLoginView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending poster job keeps its result from reaching mBinding after the view
        // is gone.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }

    @Override
    public void onPosterResult(String iconUrl) {
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            //海报背景
            Bitmap bigBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_poster_bg);
            //生成海报
            Bitmap posterBitmap = BitmapUtils.createPosterBitmap(iconUrl, bigBitmap);
            // The background is recycled as soon as the poster is composed, so createPosterBitmap
            // must return a separate bitmap that does not reuse it.
            bigBitmap.recycle();
            e.onNext(posterBitmap);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Bitmap>() {
                    @Override
                    public void start(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void success(Bitmap posterBitmap) {
                        //更新海报状态
                        GlideUtils.loadRoundImagePoster(requireContext(), posterBitmap, mBinding.posterView, 12);
                        mBinding.shareView.setVisibility(View.VISIBLE);
                    }

                    // Failures are ignored, so the share button stays hidden and the poster area
                    // keeps its layout content.
                    @Override
                    public void error(Throwable e) {

                    }

                    @Override
                    public void complete(Disposable disposable) {
                        if (!mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * 保存到本地
     */
    private void savePicture(Bitmap bitmap) throws IOException {
        // The presenter's name becomes the MediaStore display name on Android Q and later, or the
        // file name in Pictures on older versions.
        String fileName = mPresenter.getPosterPictureName();
        //保存到本地
        OutputStream stream;
        // From Android Q the image is inserted through MediaStore under the Pictures relative
        // path. No file path is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = requireContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            //保存到本地相册
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            stream = resolver.openOutputStream(uri);
        } else {
            String fileRootPath = Environment.DIRECTORY_PICTURES;
            File parent = Environment.getExternalStoragePublicDirectory(fileRootPath);
            File file = new File(parent, fileName);
            // If the Pictures directory is missing or cannot be written, FileOutputStream throws
            // FileNotFoundException, an IOException that onSaveClick reports through error().
            stream = new FileOutputStream(file);
        }
        // JPEG at quality 100. The stream is closed even if the write fails.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
        } finally {
            stream.close();
        }

    }
}
