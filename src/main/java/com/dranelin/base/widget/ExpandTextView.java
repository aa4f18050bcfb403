/*
 * A vertical layout holding a content text clipped to a fixed number of lines with a trailing
 * ellipsis, followed by a one-line "view more" label. Both labels are built by one factory from
 * XML attributes. Tapping the label hides it and lifts the content's line limit so the full text
 * shows. The expansion is one-way: no method here collapses the content again, and setContentText
 * does not bring the label back.
 */
package com.dranelin.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranelin.base.R;

/**
 * 可显示更多的Textview
 */
public class ExpandTextView extends LinearLayout implements View.OnClickListener {
    /** 显示内容的TextView */
    private AppCompatTextView mInfoTv;
    /** 查看更多的TextView */
    private AppCompatTextView mViewAllTv;
    /** 默认显示行数 */
    private int mVisibleLineCount;
    /** 内容文本字体大小 */
    private float mContentTextSize;
    /** 内容文本字体颜色 */
    private int mContentTextColor;
    /** 查看更多文本字体大小 */
    private float mMoreTextSize;
    /** 查看更多文本字体颜色 */
    private int mMoreTextColor;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // Three lines is the collapsed height when visibleLineCount is not set.
        mVisibleLineCount = array.getInt(R.styleable.ExpandTextView_visibleLineCount, 3);
        String contentString = array.getString(R.styleable.ExpandTextView_android_text);
        // The 28 fallbacks are raw pixels, because createTextView applies sizes with
        // COMPLEX_UNIT_PX.
        mContentTextSize = array.getDimension(R.styleable.ExpandTextView_android_textSize, 28);
        mContentTextColor = array.getColor(R.styleable.ExpandTextView_android_textColor, Color.GRAY);
        mMoreTextSize = array.getDimension(R.styleable.ExpandTextView_moreTextSize, 28);
        mMoreTextColor = array.getColor(R.styleable.ExpandTextView_moreTextColor, Color.BLACK);
        float lineSpaceMultiplier = array.getFloat(R.styleable.ExpandTextView_android_lineSpacingMultiplier, 1.0f);
        float lineSpaceExtra = array.getDimension(R.styleable.ExpandTextView_android_lineSpacingExtra, 0.0f);
        array.recycle();

        setOrientation(VERTICAL);

        mInfoTv = createTextView(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), mContentTextSize, mContentTextColor, mVisibleLineCount, lineSpaceExtra, lineSpaceMultiplier);
        // XML text is applied only when it is non-empty; otherwise the content starts empty.
        if (!TextUtils.isEmpty(contentString)){
            mInfoTv.setText(contentString);
        }
        addView(mInfoTv);

        // The label wraps its content, shows one line and uses plain spacing (0 extra, multiplier
        // 1).
        mViewAllTv = createTextView(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), mMoreTextSize, mMoreTextColor, 1, 0.0f, 1f);
        mViewAllTv.setText(R.string.expand_view_view_more);
        addView(mViewAllTv);
        mViewAllTv.setOnClickListener(this);
    }

    /**
     * 创建一个TextView
     *
     * @param params                {@link ViewGroup.LayoutParams}
     * @param textSize              文字大小
     * @param textColor             文字颜色
     * @param lineCount             显示行数
     * @param lineSpaceExtra        {@link android.widget.TextView#setLineSpacing(float, float)}
     * @param lineSpaceMultiplier   {@link android.widget.TextView#setLineSpacing(float, float)}
     */
    private AppCompatTextView createTextView(ViewGroup.LayoutParams params, float textSize, int textColor, int lineCount, float lineSpaceExtra, float lineSpaceMultiplier){
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        // setLines fixes both the minimum and the maximum, so short content still takes lineCount
        // lines.
        textView.setLines(lineCount);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // setLineSpacing takes the extra spacing first and the multiplier second, matching the
        // parameter order here.
        textView.setLineSpacing(lineSpaceExtra, lineSpaceMultiplier);
        return textView;
    }

    @Override
    public void onClick(View v) {
        // The identity check limits expansion to taps on the label.
        if (v == mViewAllTv){
            mViewAllTv.setVisibility(GONE);
            // Only the maximum is raised; the minimum set by setLines still holds after expansion.
            mInfoTv.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * 设置要展示的内容
     *
     * @param content 文字内容
     */
    public void setContentText(String content){
        // Replaces the text without changing the expansion state, so a collapsed view still clips
        // the new text.
        mInfoTv.setText(content);
    }
}
