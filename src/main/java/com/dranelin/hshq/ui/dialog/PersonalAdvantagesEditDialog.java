/*
 * A full-screen editor for one text value: show fills in a title and the current text, and save
 * returns the edited text with the caller's type tag through OnEditListener, then closes.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogEditPersonalAdvantagesBinding;

public class PersonalAdvantagesEditDialog extends BaseDialog<DialogEditPersonalAdvantagesBinding> {

    /**
     * Tag supplied by the caller and sent back unchanged in onEdit, so one listener can tell which
     * field was edited.
     */
    private int mType;
    private AppCompatTextView mTitleView;
    private DisplayableLengthEditText mValueView;

    private OnEditListener mListener;

    public PersonalAdvantagesEditDialog(Context context) {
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
    protected DialogEditPersonalAdvantagesBinding getViewBinding() {
        return DialogEditPersonalAdvantagesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Tapping the title view works as back and closes without saving.
        findViewById(R.id.title_view).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.save_view).setOnClickListener(this::onSaveClick);

        mTitleView = findViewById(R.id.title_view);
        mValueView = findViewById(R.id.et_value);
    }

    private void onSaveClick(View view) {
        if (mListener != null) {
            // Sends the text exactly as shown, even if it was not changed.
            mListener.onEdit(mType, mValueView.getText().toString());
        }
        dismiss();
    }

    public void show(String title, String value, int valueType) {
        // Uses plain text as the default input type.
        show(title, value, valueType, InputType.TYPE_CLASS_TEXT);
    }

    public void show(String title, String value, int valueType, int inputType) {
        // The views are set only after super.show(); mTitleView and mValueView are assigned in
        // initViews, so that must have run by now or setText would be called on null.
        super.show();
        mType = valueType;
        mTitleView.setText(title);
        mValueView.setText(value);
    }

    public void setOnEditListener(OnEditListener listener) {
        mListener = listener;
    }

    public interface OnEditListener {
        void onEdit(int item, String value);
    }
}
