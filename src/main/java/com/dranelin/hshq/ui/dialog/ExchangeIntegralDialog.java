/*
 * Shows the result of a points exchange in a centered popup that touching outside does not close.
 * show(state, msg) picks the texts: 1 gives the success title and a fixed HTML message, and any
 * other value gives the fail title with the caller's msg. The only button just dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogExchangeIntegralBinding;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class ExchangeIntegralDialog extends BaseDialog<DialogExchangeIntegralBinding> {
    public ExchangeIntegralDialog(Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attr = window.getAttributes();
        // Width is 80% of the screen width, truncated by the int cast; a 1080 px wide screen gives
        // 864 px.
        attr.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8);
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;

        // On API 28 and above, the window is kept out of display cutout areas.
        if (Build.VERSION.SDK_INT >= 28) {// 刘海
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        window.setAttributes(attr);
        // The transparent decor background lets the inflated layout's own background set the
        // visible shape.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogExchangeIntegralBinding getViewBinding() {
        return DialogExchangeIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.sureBtn.setOnClickListener(v -> dismiss());
    }

    /**
     * Texts are written after super.show(), so they are filled each time the dialog is shown with
     * a new state.
     */
    public void show(int state, String msg){
        super.show();
        // Only state == 1 counts as success; 0, negative values and any other code all take the
        // fail branch.
        if(state == 1){
            mBinding.stateTv.setText(R.string.app_integral_exchange_success);
            // The success text is a string resource parsed as HTML so its markup renders; msg is
            // ignored on this branch.
            mBinding.tipsTv.setText(Html.fromHtml(getContext().getString(R.string.app_exchange_integral_success_msg)));
        }else {
            mBinding.stateTv.setText(R.string.app_integral_exchange_fail);
            // On failure, msg is shown as plain text with no HTML parsing.
            mBinding.tipsTv.setText(msg);
        }
    }
}
