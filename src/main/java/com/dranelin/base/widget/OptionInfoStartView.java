/*
 * Builds a horizontal row with a label on the left and a value on the right, both set up in the
 * constructor from the OptionInfoView styleable attributes. The constructor creates the two child
 * text views through createTitleText, attaches the drawables and an optional required marker, and
 * then registers the click and text listeners. Only the row itself takes taps, and each tap passes
 * the current value text to the registered OnOptionClickListener. setError shows the value's hint
 * as an error, and the text watcher clears it once the value is non-empty.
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

public class OptionInfoStartView extends LinearLayoutCompat implements View.OnClickListener {

    private AppCompatTextView mOptionText;
    private AppCompatTextView mValueText;
    private OnOptionClickListener mListener;

    public OptionInfoStartView(Context context) {
        this(context, null);
    }

    public OptionInfoStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionInfoStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getDimension returns pixels, so the 28 default is 28 px, not sp. The same float later
        // sizes both the text and the drawables.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OptionInfoView);
        float textSize = ta.getDimension(R.styleable.OptionInfoView_android_textSize, 28.f);
        int textColor = ta.getColor(R.styleable.OptionInfoView_android_textColor, Color.BLACK);
        String option = ta.getString(R.styleable.OptionInfoView_optionText);
        String value = ta.getString(R.styleable.OptionInfoView_android_text);
        Drawable drawableStart = ta.getDrawable(R.styleable.OptionInfoView_android_drawableStart);
        Drawable drawableEnd = ta.getDrawable(R.styleable.OptionInfoView_android_drawableEnd);
        boolean required = ta.getBoolean(R.styleable.OptionInfoView_isRequired, false);
        float drawablePadding = ta.getDimension(R.styleable.OptionInfoView_android_drawablePadding, 8.f);
        String hint = ta.getString(R.styleable.OptionInfoView_android_hint);
        // The default of 0 means no length limit; the filter below is added only for a positive
        // value.
        int maxLength = ta.getInt(R.styleable.OptionInfoView_android_maxLength, 0);
        ta.recycle();

        setOrientation(HORIZONTAL);

        mOptionText = createTitleText(new LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT),
                textSize, textColor, Gravity.CENTER_VERTICAL);
        if (null != drawableStart) {
            // setCompoundDrawables draws with each drawable's own bounds, so they must be set
            // here. Each becomes a square of the text size; for example, textSize 30.7 gives a 30
            // by 30 box after the int cast.
            drawableStart.setBounds(new Rect(0, 0, (int) textSize, (int) textSize));
        }
        if (null != drawableEnd) {
            drawableEnd.setBounds(new Rect(0, 0, (int) textSize, (int) textSize));
        }
        Drawable drawableRequired;
        if (required) {
            drawableRequired = ContextCompat.getDrawable(getContext(), R.drawable.ic_asterisk_red);
            // The asterisk gets a fixed square size from a dimension resource instead of following
            // the text size.
            int requiredSize = getResources().getDimensionPixelOffset(R.dimen.ic_8dp);
            drawableRequired.setBounds(new Rect(0, 0, requiredSize, requiredSize));
        } else {
            drawableRequired = null;
        }
        // The arguments are left, top, right, bottom. Here the required asterisk sits left of the
        // label and drawableStart sits to its right, the reverse of OptionInfoView.
        mOptionText.setCompoundDrawables(drawableRequired, null, drawableStart, null);
        mOptionText.setCompoundDrawablePadding((int) drawablePadding);
        addView(mOptionText);

        // Weight 1 with MATCH_PARENT lets the value take whatever width the label leaves, and END
        // gravity aligns its text to the right edge.
        mValueText = createTitleText(new LinearLayoutCompat.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f),
                textSize, textColor, Gravity.CENTER_VERTICAL | Gravity.END);
        mValueText.setCompoundDrawables(null, null, drawableEnd, null);
        mValueText.setCompoundDrawablePadding((int) drawablePadding);
        addView(mValueText);
        // The filter is installed before the initial text is set below, and TextView applies
        // filters to set text too. With maxLength 4, the text "abcdef" shows as "abcd", and
        // setValue is cut the same way.
        if (maxLength > 0) {
            mValueText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }

        mOptionText.setText(option);
        mValueText.setText(value);
        mValueText.setHint(hint);

        // createTitleText makes both children non-clickable and non-focusable, so taps land on
        // this row and reach onClick.
        setClickable(true);

        initListener();
    }

    private void initListener() {
        setOnClickListener(this);
        mValueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty value clears an error from setError. Emptying the text again
                // does not restore the error.
                if (s.length() > 0) {
                    mValueText.setError(null);
                }
            }
        });
    }

    /**
     * Text size is applied in raw pixels to match the pixel value read from the attributes. The
     * background is transparent and the child has no click or focus handling of its own.
     */
    private AppCompatTextView createTitleText(LinearLayoutCompat.LayoutParams layoutParams,
                                              float textSize, int textColor, int gravity) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setGravity(gravity);
        textView.setLayoutParams(layoutParams);
        textView.setClickable(false);
        textView.setFocusable(false);
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        return textView;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (null == mListener) {
            return;
        }
        // The listener receives the value text, not the label, and an empty value arrives as an
        // empty string.
        mListener.onClick(mValueText.getText().toString());
    }

    public String getOption() {
        return mOptionText.getText().toString();
    }


    public void setOption(String string) {
        mOptionText.setText(string);
    }

    public String getValue() {
        return mValueText.getText().toString();
    }

    public void setValue(CharSequence string) {
        mValueText.setText(string);
    }

    public void setError() {
        // The hint doubles as the error message for a missing value. The watcher in initListener
        // removes it once text is entered.
        mValueText.setError(mValueText.getHint());
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public void setOnOptionClickListener(OnOptionClickListener listener) {
        mListener = listener;
    }

    public interface OnOptionClickListener {

        void onClick(String value);
    }
}
