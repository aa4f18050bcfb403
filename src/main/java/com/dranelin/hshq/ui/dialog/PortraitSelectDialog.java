/*
 * Offers a choice between taking a photograph and picking from the album, plus a cancel button.
 * Each choice button calls the matching method on the optional OnWaySelectedListener and then
 * dismisses, so the caller's callback runs before the dialog closes. Cancel only dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogSelectPortraitBinding;

public class PortraitSelectDialog extends BaseDialog<DialogSelectPortraitBinding> {

    /**
     * Null until setOnWaySelectedListener is called. Both choice handlers check it, so a dialog
     * without a listener still closes on any tap.
     */
    private OnWaySelectedListener mListener;

    public PortraitSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogSelectPortraitBinding getViewBinding() {
        return DialogSelectPortraitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_by_photograph).setOnClickListener(this::onPhotograph);
        findViewById(R.id.tv_by_album).setOnClickListener(this::onAlbum);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void onAlbum(View view) {
        if (null != mListener) {
            mListener.onAlbum();
        }
        dismiss();
    }

    private void onPhotograph(View view) {
        if (null != mListener) {
            mListener.onPhotograph();
        }
        dismiss();
    }

    /**
     * The handlers read this field at click time, so it can be set before or after show.
     */
    public void setOnWaySelectedListener(OnWaySelectedListener listener) {
        mListener = listener;
    }

    public interface OnWaySelectedListener {
        void onPhotograph();

        void onAlbum();
    }
}
