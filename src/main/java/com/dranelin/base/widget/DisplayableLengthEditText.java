/*
 * A frame that stacks an edit field filling the whole area with a small counter label anchored at
 * its bottom-end, showing the current length over the maximum as the user types. Attributes are
 * read first, then the field is added and then the counter, so the counter draws over the field.
 * The field's bottom padding is enlarged to leave room for the counter. The frame watches its own
 * field and rewrites the counter after every change, and getText and setText pass straight through
 * to the field.
 */
package com.dranelin.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranelin.base.R;

/**
 * 可显示输入长度的EditText
 */
public class DisplayableLengthEditText extends FrameLayout implements TextWatcher {
    /** EditText本身 */
    private AppCompatEditText contentView;
    /** 文本长度显示View */
    private AppCompatTextView lengthView;
    /** EditText文本最大长度 */
    private int maxLength;
    /** 文本大小 */
    private float textSize;
    /** 文本颜色 */
    private int textColor;
    /** EditText内边距 */
    private int textPadding;
    /** EditText背景 */
    private Drawable textBackground;
    /** EditText文本 */
    private String text;
    /** 显示文本长度View的文本大小 */
    private float lengthSize;
    /** 显示文本长度View的文本颜色 */
    private int lengthColor;
    /** EditText提示的文本*/
    private String hint;

    public DisplayableLengthEditText(@NonNull Context context) {
        this(context, null);
    }

    public DisplayableLengthEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayableLengthEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DisplayableLengthEditText);
        // 1000 is the fallback limit when android:maxLength is absent; it feeds both the length
        // filter and the counter's denominator.
        maxLength = array.getInt(R.styleable.DisplayableLengthEditText_android_maxLength, 1000);
        // The 28 fallbacks are raw pixels, because sizes are applied with COMPLEX_UNIT_PX.
        textSize = array.getDimension(R.styleable.DisplayableLengthEditText_android_textSize, 28);
        textColor = array.getColor(R.styleable.DisplayableLengthEditText_android_textColor, Color.BLACK);
        textPadding = array.getDimensionPixelSize(R.styleable.DisplayableLengthEditText_textPadding, 12);
        textBackground = array.getDrawable(R.styleable.DisplayableLengthEditText_textBackground);
        text = array.getString(R.styleable.DisplayableLengthEditText_android_text);
        lengthSize = array.getDimension(R.styleable.DisplayableLengthEditText_lengthTextSize, 28);
        lengthColor = array.getColor(R.styleable.DisplayableLengthEditText_lengthTextColor, Color.GRAY);
        hint = array.getString(R.styleable.DisplayableLengthEditText_android_hint);
        array.recycle();

        // Order matters: afterTextChanged writes to lengthView, so both views must exist before
        // setText runs below.
        addContentView();
        addLengthView();

        contentView.setHint(hint);
        contentView.setText(text);
    }

    /**
     * 添加EditText本身
     */
    private void addContentView(){
        contentView = new AppCompatEditText(getContext());
        contentView.setGravity(Gravity.TOP);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentView.setTextColor(textColor);
        // The LengthFilter cuts input beyond maxLength, so the counter's first number does not
        // pass the second.
        contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        contentView.setFocusableInTouchMode(true);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The bottom padding is the frame's own bottom padding plus twice textPadding, reserving
        // space so the last lines are not hidden under the counter; e.g. textPadding 12 and frame
        // padding 0 give 24.
        contentView.setPadding(textPadding, textPadding, textPadding, getPaddingBottom() + textPadding * 2);
        // A missing textBackground attribute yields null, which leaves the field with no
        // background.
        contentView.setBackgroundDrawable(textBackground);

        contentView.addTextChangedListener(this);
        addView(contentView, layoutParams);
    }

    /**
     * 添加显示文本长度的View
     */
    private void addLengthView(){
        lengthView = new AppCompatTextView(getContext());
        lengthView.setGravity(Gravity.BOTTOM | Gravity.END);
        lengthView.setTextSize(TypedValue.COMPLEX_UNIT_PX, lengthSize);
        lengthView.setTextColor(lengthColor);

        // The counter spans the full width with END gravity, so its text is right-aligned; margins
        // equal to textPadding keep it inside the field's padded area.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        layoutParams.rightMargin = textPadding;
        layoutParams.bottomMargin = textPadding;
        addView(lengthView, layoutParams);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The counter text takes the form current/max; e.g. 12 characters with maxLength 100 shows
        // "12/100".
        lengthView.setText(String.format("%d/%d", s.length(), maxLength));
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
    }
}
