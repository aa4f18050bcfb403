/*
 * Prompt dialog with a title in tipsView and content in tipsContentView, pinned to the top of the
 * screen at 95% of the screen width on a white window background. Title and content come from the
 * constructors; only the four-argument one sets both. The cancel and sure buttons each report to
 * the OnClickListener, if one is set, before dismissing, and the back key also reports
 * onCancelClick. show(String) and show(int) replace the title and leave the content unchanged.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogPermissionsTipsBinding;

public class TipsPermissionsDialog extends BaseDialog<DialogPermissionsTipsBinding> {

    private OnClickListener mListener;

    private String mContent;

    private String title;

    public TipsPermissionsDialog(@NonNull Context context) {
        super(context);
    }

    public TipsPermissionsDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    public TipsPermissionsDialog(@NonNull Context context, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.mListener = listener;
    }

    public TipsPermissionsDialog(@NonNull Context context, String title, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.title = title;
        this.mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // A 720 px wide screen gives 684; the int cast drops any fraction.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.95);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity.TOP places the dialog at the top of the screen instead of centering it, and
        // white fills the window behind the layout.
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected DialogPermissionsTipsBinding getViewBinding() {
        return DialogPermissionsTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Touches outside never close this dialog; only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        mBinding.cancelView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCancelClick(this);
            }
            dismiss();
        });
        mBinding.sureView.setOnClickListener(v -> {
            if (null != mListener) {
                // The listener runs before dismiss(), which is the same order as the cancel button
                // here.
                mListener.onSureClick(this);
            }
            dismiss();
        });
        // title and mContent are null unless a constructor set them: the three-argument form sets
        // only the content, the four-argument form sets both.
        mBinding.tipsView.setText(title);
        mBinding.tipsContentView.setText(mContent);
    }

    /**
     * Writes into tipsView, which is the title view, so the content text is kept.
     */
    public void show(String tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    /**
     * Goes to TextView.setText(int), so tips must be a string resource id.
     */
    public void show(int tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    @Override
    public void onBackPressed() {
        // onCancelClick follows the base back handling, so the back key and the cancel button
        // report the same way.
        super.onBackPressed();
        if (null != mListener) {
            mListener.onCancelClick(this);
        }
    }

    /**
     * Overrides any listener that was given to a constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {

        void onCancelClick(DialogInterface dialog);

        void onSureClick(DialogInterface dialog);
    }

}
