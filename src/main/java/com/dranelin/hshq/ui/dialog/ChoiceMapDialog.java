/*
 * Offers two map choices and reports the tapped one to the OnViewClickListener as code 1 or 2,
 * dismissing either way. The cancel view leaves through onBackPressed.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.ChoiceMapDialogBinding;

public class ChoiceMapDialog extends BaseDialog<ChoiceMapDialogBinding> {
    private OnViewClickListener mListener;

    public ChoiceMapDialog(Context context) {
        super(context);
    }

    @Override
    protected ChoiceMapDialogBinding getViewBinding() {
        return ChoiceMapDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(v -> onBackPressed());
        mBinding.gaodeMap.setOnClickListener(v -> {
            if(null != mListener){
                // Code 1 belongs to the gaodeMap view and code 2 to the tencentMap view.
                mListener.onChoiceMap(1);
            }
            dismiss();
        });
        mBinding.tencentMap.setOnClickListener(v -> {
            if(null != mListener){
                mListener.onChoiceMap(2);
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mBinding = null;
    }

    public interface OnViewClickListener {
        void onChoiceMap(int type);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mListener = listener;
    }
}
