/*
 * Prompt dialog with a title in tipsView and content in tipsContentView, centered at 80% of the
 * screen width on a transparent window background. Both texts come from the constructors, and only
 * the four-argument one sets the title. The cancel and sure buttons report to the OnClickListener,
 * if one is set, and then dismiss. The back key also reports onCancelClick, and touches outside do
 * nothing. show(String) and show(int) overwrite the title and keep the content.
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
import com.dranelin.hshq.databinding.DialogPermissionsRejectTipsBinding;

public class TipsPermissionsRejectDialog extends BaseDialog<DialogPermissionsRejectTipsBinding> {

    private OnClickListener mListener;

    private String mContent;

    private String title;

    public TipsPermissionsRejectDialog(@NonNull Context context) {
        super(context);
    }

    public TipsPermissionsRejectDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    public TipsPermissionsRejectDialog(@NonNull Context context, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.mListener = listener;
    }

    public TipsPermissionsRejectDialog(@NonNull Context context, String title, String content, OnClickListener listener) {
        super(context);
        this.mContent = content;
        this.title = title;
        this.mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, 720 px gives 576 and 1081 px gives 864.8, which is stored as 864.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent decor background leaves only the inflated layout visible around the
        // content.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogPermissionsRejectTipsBinding getViewBinding() {
        return DialogPermissionsRejectTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Touches outside are disabled, so the dialog closes only through a button or the back
        // key.
        setCanceledOnTouchOutside(false);
        mBinding.cancelView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCancelClick(this);
            }
            dismiss();
        });
        mBinding.sureView.setOnClickListener(v -> {
            // onSureClick is called while the dialog is still showing, and dismiss() comes after
            // it.
            if (null != mListener) {
                mListener.onSureClick(this);
            }
            dismiss();
        });
        // Either text may be null: the two-argument and one-argument constructors set neither, and
        // the three-argument constructor sets only mContent.
        mBinding.tipsView.setText(title);
        mBinding.tipsContentView.setText(mContent);
    }

    /**
     * Replaces the title in tipsView after super.show(), so tipsContentView keeps the
     * constructor's content.
     */
    public void show(String tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    /**
     * The int goes to TextView.setText(int) and is read as a string resource id.
     */
    public void show(int tips) {
        super.show();
        mBinding.tipsView.setText(tips);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the listener gets onCancelClick, just as the
        // cancel button does.
        super.onBackPressed();
        if (null != mListener) {
            mListener.onCancelClick(this);
        }
    }

    /**
     * Overrides any listener that was passed to a constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {

        void onCancelClick(DialogInterface dialog);

        void onSureClick(DialogInterface dialog);
    }

}
