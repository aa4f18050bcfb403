/*
 * Centered confirmation popup, 80% of the screen width on a transparent window, with cancel and
 * logout actions. Each action calls its listener method when a listener is set and then dismisses,
 * so what logging out does is up to the caller.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogLogoutAccountBinding;

/**
 * 退出登录dialog
 */
public class LogoutAccountDialog extends BaseDialog<DialogLogoutAccountBinding> {

    /**
     * Optional; with none set, both buttons only close the dialog.
     */
    private LogoutAccountDialog.OnClickListener mListener;

    public LogoutAccountDialog(Context context) {
        super(context);

    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attr =  window.getAttributes();
        // Width is 80% of the screen width, truncated by the cast; a 720 px screen gives 576 px.
        attr.width = (int) (SizeUtils.getScreenWidth(getContext())*0.8);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        // The transparent decor background lets the layout draw its own rounded or colored card.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogLogoutAccountBinding getViewBinding() {
        return DialogLogoutAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Cancel runs onCancel before dismissing.
        mBinding.cancelView.setOnClickListener( v ->{
            if(mListener != null){
                mListener.onCancel();
            }
            dismiss();
        });

       // Logout runs onLogout before dismissing, so the caller's logout work starts while the
       // dialog is still showing.
       mBinding.logoutView.setOnClickListener( v-> {
           if(mListener != null){
               mListener.onLogout();
           }
           dismiss();
       });


    }

    public interface OnClickListener{
        void onLogout();
        void onCancel();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mListener = onClickListener;
    }
}
