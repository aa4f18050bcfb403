/*
 * Full-screen dialog for editing one text value: show fills in a title and the current value, and
 * Save passes the caller's type code and the edited text to the OnEditListener, then dismisses.
 * The type code is only stored and echoed back, so one dialog can serve several fields by having
 * the listener branch on it. Each call to show resets the input type and length filter, so a
 * reused instance carries no limit from a previous field.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogEditBinding;

public class EditDialog extends BaseDialog<DialogEditBinding> {

    private AppCompatTextView mTitleView;
    private AppCompatEditText mValueView;

    /**
     * Caller-defined code set by each show call and returned unchanged in onEdit; the dialog never
     * reads it otherwise.
     */
    private int mType;
    private OnEditListener mListener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEditBinding getViewBinding() {
        return DialogEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Tapping the title behaves like back, so the dialog closes without the listener being
        // called.
        findViewById(R.id.title_view).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.save_view).setOnClickListener(this::onSaveClick);

        mTitleView = findViewById(R.id.title_view);
        mValueView = findViewById(R.id.et_value);
    }

    /**
     * The listener is optional; the dialog dismisses whether or not one is set.
     */
    private void onSaveClick(View v) {
        if (mListener != null) {
            mListener.onEdit(mType, mValueView.getText().toString());
        }
        dismiss();
    }

    /**
     * Convenience overload that uses plain text input, which also clears any phone length limit.
     */
    public void show(String title, String value, int type) {
        show(title, value, type, InputType.TYPE_CLASS_TEXT);
    }

    public void show(String title, String value, int type, int inputType) {

        super.show();
        mType = type;

        mTitleView.setText(title);
        mValueView.setText(value);
        // Moves the cursor to the end of the prefilled value so typing appends.
        mValueView.setSelection(mValueView.length());
        // Phone input is limited to 11 characters
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            mValueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            // An empty filter array removes an 11-character limit left by an earlier phone edit on
            // this same instance.
            mValueView.setFilters(new InputFilter[]{});
        }
        mValueView.setInputType(inputType);
    }

    public void setOnEditListener(OnEditListener listener) {
        mListener = listener;
    }

    public interface OnEditListener {
        void onEdit(int type, String value);
    }

}
