/*
 * Presents an available app update and mirrors the download progress while the dialog is visible.
 * show fills the version, the description and the ignore option from VersionResp, then subscribes
 * to EventBus. onStop unsubscribes, so DownloadEvents only reach the dialog between those two
 * calls. The update button hides itself, records a download task and asks the listener to start
 * the download. Later DownloadEvents drive the progress bar, or restore the button on failure.
 * Closing stores how long to suppress the next prompt, either the version's interval when the
 * ignore box is ticked or 0, and then goes through onBackPressed.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.VersionResp;
import com.dranelin.hshq.data.bean.event.DownloadEvent;
import com.dranelin.hshq.databinding.DialogVersionBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionDialog extends BaseDialog<DialogVersionBinding> {
    /**
     * Receives onUpdateClick; without it, pressing update only changes the button and starts
     * nothing.
     */
    private OnClickListener mListener;
    /**
     * Set in show; the update click does nothing until it is set, and the close handler reads its
     * interval when the box is ticked.
     */
    private VersionResp mVersion;

    public VersionDialog(Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen, 864 px on a 1080 px screen. The dialog is centred with a
        // transparent decor, and outside taps never close it.
        lp.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogVersionBinding getViewBinding() {
        return DialogVersionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.updateBtn.setOnClickListener(view -> {
            if (mVersion != null) {
                // INVISIBLE keeps the button's space, so the layout does not jump while
                // downloading; disabling it also blocks repeat taps.
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(false);
                mBinding.updateBtn.setText(getContext().getString(R.string.downloading));
                if (mListener != null) {
                    // The download task is recorded only when a listener exists, so a task is
                    // never recorded without something told to start it.
                    AppDataManager.getInstance()
                            .putAppDownloadTask(1);
                    mListener.onUpdateClick();
                }
            }
        });
        mBinding.closeIv.setOnClickListener(view -> {
            // If the box is ticked the version's interval is stored, otherwise 0, so leaving it
            // unticked stores no suppression. getInterval is called only in the ticked branch.
            AppDataManager.getInstance().putShowUpdateDialogInterval(
                    mBinding.ignoreCheck.isChecked() ? mVersion.getInterval() : 0);
            // Closing uses onBackPressed, so it follows the same path as the system back key.
            onBackPressed();
        });
    }

    public void show(VersionResp versionResp, boolean hasTask) {
        super.show();
        // This registration is paired with the unregister in onStop; events arriving after the
        // dialog stops are not delivered.
        EventBus.getDefault().register(this);
        // For state 2 the ignore checkbox is hidden, so the user cannot tick it and the close
        // button stores an interval of 0.
        if (versionResp.getState() == 2) {
            setCanceledOnTouchOutside(false);
            mBinding.ignoreCheck.setVisibility(View.INVISIBLE);
        }
        mVersion = versionResp;
        mBinding.versionTv
                .setText(String.format(getContext().getString(R.string.app_update_new_version),
                        versionResp.getVersion()));
        // The checkbox label is built from the same interval that the close handler stores when it
        // is ticked.
        mBinding.ignoreCheck
                .setText(String.format(getContext().getString(R.string.ignore_update_tips),
                        mVersion.getInterval()));
        mBinding.describeTv.setText(versionResp.getVersionDescribe());
        // hasTask shows the in-progress button state straight away, the same as after a tap, so a
        // running download is not started twice.
        if (hasTask) {
            mBinding.updateBtn.setEnabled(false);
            mBinding.updateBtn.setVisibility(View.INVISIBLE);
            mBinding.updateBtn.setText(getContext().getString(R.string.downloading));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the subscription made in show.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        // Events are ignored unless the dialog is showing.
        if (isShowing()) {
            // A failed download (progress -1) brings the button back, so the update can be tried again.
            if (event.progress < 0) {
                mBinding.updateBtn.setVisibility(View.VISIBLE);
                mBinding.updateBtn.setEnabled(true);
                mBinding.updateBtn.setText(getContext().getString(R.string.lb_update_btn));
                return;
            }
            // Progress is written to the bar and to the label; for 42 the label is the
            // downloaded_progress text, two spaces, then "42%".
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.progressTv.setVisibility(View.VISIBLE);
            mBinding.progressBar.setProgress(event.progress);
            mBinding.progressTv
                    .setText(getContext().getString(R.string.downloaded_progress) + "  "
                            + event.progress + "%");
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onUpdateClick();
    }
}
