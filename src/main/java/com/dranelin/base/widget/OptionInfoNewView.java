/*
 * A horizontal row pairing a fixed option label with a value text that fills the remaining width,
 * configured from the OptionInfoView attribute set. The constructor sizes optional start and end
 * icons to the text size and adds a red asterisk icon to the label when the field is required. It
 * then applies an optional length limit and hint and makes the whole row clickable. A click on the
 * row passes the current value to the registered listener. setError marks the value using its hint
 * as the message, and the error clears as soon as the value becomes non-empty.
 */
package com.dranelin.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.dranelin.base.R;

/**
 * 展示标题和值的View
 */
public class OptionInfoNewView extends LinearLayoutCompat implements View.OnClickListener {
    /** 展位固定的选项Text */
    private AppCompatTextView mOptionText;
    /** 展位变化的值Text */
    private AppCompatTextView mValueText;
    /** 点击监听 */
    private OnOptionClickListener mListener;

    public OptionInfoNewView(Context context) {
        this(context, null);
    }

    public OptionInfoNewView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public OptionInfoNewView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OptionInfoView);
        float textSize = array.getDimension(R.styleable.OptionInfoView_android_textSize, 28);
        int textColor = array.getColor(R.styleable.OptionInfoView_android_textColor, Color.BLACK);
        String optionText = array.getString(R.styleable.OptionInfoView_optionText);
        String valueText = array.getString(R.styleable.OptionInfoView_android_text);
        Drawable optionDrawable = array.getDrawable(R.styleable.OptionInfoView_android_drawableStart);
        Drawable valueDrawable = array.getDrawable(R.styleable.OptionInfoView_android_drawableEnd);
        boolean isRequired = array.getBoolean(R.styleable.OptionInfoView_isRequired, false);
        // The default of 8 is raw pixels, and it is truncated to int for both labels.
        float padding = array.getDimension(R.styleable.OptionInfoView_android_drawablePadding, 8);
        String valueHint = array.getString(R.styleable.OptionInfoView_android_hint);
        // 0 means no limit; only positive values install a filter.
        int maxLength = array.getInt(R.styleable.OptionInfoView_android_maxLength, 0);
        array.recycle();

        setOrientation(HORIZONTAL);

        mOptionText = createTitleText(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), textSize, textColor, Gravity.CENTER_VERTICAL);
        if (optionDrawable != null){
            // setCompoundDrawables uses these bounds as given, so each icon is a square of the
            // text size; e.g. textSize 28 gives 28x28.
            optionDrawable.setBounds(new Rect(0, 0, (int) textSize, (int) textSize));
        }
        if (valueDrawable != null) {
            valueDrawable.setBounds(new Rect(0, 0, (int) textSize, (int) textSize));
        }
        // 是否添加*
        Drawable asterikDrawable = null;
        if (isRequired){
            asterikDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_asterisk_red);
            // The asterisk is sized from a dimension resource, not from the text size.
            int asterikSize = getResources().getDimensionPixelOffset(R.dimen.ic_8dp);
            asterikDrawable.setBounds(new Rect(0, 0, asterikSize, asterikSize));
        }
        // The optional icon goes in the start slot and the asterisk in the end slot, after the
        // label text.
        mOptionText.setCompoundDrawables(optionDrawable, null, asterikDrawable, null);
        mOptionText.setCompoundDrawablePadding((int) padding);
        addView(mOptionText);

        // MATCH_PARENT with weight 1 lets the value take whatever width the label leaves.
        mValueText = createTitleText(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f), textSize, textColor, Gravity.START | Gravity.CENTER_VERTICAL);
        mValueText.setCompoundDrawables(null, null, valueDrawable, null);
        mValueText.setCompoundDrawablePadding((int) padding);
        addView(mValueText);
        if (maxLength > 0){
            mValueText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) });
        }
        mOptionText.setText(optionText);
        mValueText.setText(valueText);
        mValueText.setHint(valueHint);

        // The row is clickable while both labels are made non-clickable and non-focusable, so taps
        // on either label reach the row's listener.
        setClickable(true);
        initListener();
    }

    /**
     * 初始化事件监听
     */
    private void initListener(){
        setOnClickListener(this);
        mValueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing only on non-empty text keeps a required-field error visible while the
                // value is still empty.
                if (s.length() > 0){
                    mValueText.setError(null);
                }
            }
        });
    }

    private AppCompatTextView createTitleText(LayoutParams params, float textSize, int textColor, int gravity){
        AppCompatTextView titleTv = new AppCompatTextView(getContext());
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleTv.setTextColor(textColor);
        titleTv.setGravity(gravity);
        titleTv.setLayoutParams(params);
        titleTv.setClickable(false);
        titleTv.setFocusable(false);
        // The transparent background lets the row's own background show behind both labels.
        titleTv.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        return titleTv;
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is registered are ignored.
        if (mListener == null){
            return;
        }
        // The listener receives the value text, not the option label.
        mListener.onClick(mValueText.getText().toString());
    }

    public String getOption(){
        return mOptionText.getText().toString();
    }

    public void setOption(String option){
        mOptionText.setText(option);
    }

    public String getValue(){
        return mValueText.getText().toString();
    }

    public void setValue(CharSequence value){
        mValueText.setText(value);
    }

    /**
     * 当前Value不能为空的时候可以设置Value的error
     */
    public void setError(){
        // The hint doubles as the error message; with no hint the argument is null, which clears
        // any error instead.
        mValueText.setError(mValueText.getHint());
    }

    public void setOnOptionClickListener(OnOptionClickListener listener){
        this.mListener = listener;
    }

    /**
     * Callback for row clicks, receiving the current value text as a String.
     */
    public interface OnOptionClickListener {
        void onClick(String value);
    }
}
