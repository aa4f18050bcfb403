/*
 * A digit-entry view that draws a fixed number of square slots and takes digits from the soft
 * keyboard as key events. The constructor reads attributes and opens the keyboard. onMeasure
 * computes one square rectangle and one text anchor per slot, onDraw paints entered digits and
 * slot outlines, and onKeyDown edits codeBuilder, notifying the listener and hiding the keyboard
 * once the code is full. The typed code is kept across state saving through SaveState. onDraw
 * reads the arrays that calPosition fills during measuring.
 */
package com.dranelin.base.widget.verifycode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.dranelin.base.R;

/**
 * 验证码显示控件
 */
public class VerifyCodeView extends View {
    private Paint wrapperPaint;
    private Paint codePaint;
    /**
     * Defaults for the three sizes: sp for text, dp for stroke and divider, converted to pixels in
     * the constructor when the attribute is absent.
     */
    private float textSize = 36;
    private float wrapperStrokeWidth = 1;
    private float dividerWidth = 8;
    /**
     * Per-slot text anchor: the slot's centre x and a shared baseline y.
     */
    private final PointF[] codePositions;
    /**
     * Full-height slot rectangles; drawWrapper squares each in place, so after the first draw they
     * are already square and stay unchanged.
     */
    private final RectF[] wrapperRectF;
    private final SquareDecoration wrapper;
    private StringBuilder codeBuilder;
    /**
     * Raw spec sizes from the last measure pass, used by calPosition.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    private final int codeCount;
    private final int textColor;
    private final int wrapperColor;
    private OnCompleteListener mListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.VerifyCodeView);
        // The slot count fixes the array sizes below and cannot change later.
        codeCount = ta.getInt(R.styleable.VerifyCodeView_codeCount, 4);
        textColor = ta.getColor(R.styleable.VerifyCodeView_textColor,
                Color.GRAY);
        // getDimension already returns pixels, so only the fallback of 36sp needs converting.
        textSize = ta.getDimension(R.styleable.VerifyCodeView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        textSize, context.getResources().getDisplayMetrics()));
        wrapperColor = ta.getColor(R.styleable.VerifyCodeView_wrapperColor,
                Color.GRAY);
        wrapperStrokeWidth = ta.getDimension(
                R.styleable.VerifyCodeView_wrapperStrokeWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        wrapperStrokeWidth, context.getResources()
                                .getDisplayMetrics()));
        dividerWidth = ta.getDimension(
                R.styleable.VerifyCodeView_dividerWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        dividerWidth, context.getResources()
                                .getDisplayMetrics()));
        ta.recycle();

        // Arrays are allocated once here; calPosition replaces their entries on every measure.
        codeBuilder = new StringBuilder(codeCount);
        codePositions = new PointF[codeCount];
        wrapperRectF = new RectF[codeCount];
        wrapper = new SquareDecoration();
        initPaint();

        // Focus in touch mode lets requestFocus succeed and key events reach onKeyDown.
        setFocusableInTouchMode(true);
        // Without this the saved code in SaveState would not be written.
        setSaveEnabled(true);
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        }
    }

    private void initPaint() {
        wrapperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wrapperPaint.setStyle(Paint.Style.STROKE);
        wrapperPaint.setColor(wrapperColor);
        wrapperPaint.setStrokeWidth(wrapperStrokeWidth);

        codePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        codePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        codePaint.setColor(textColor);
        codePaint.setTextSize(textSize);
        // Centre alignment makes each anchor x the middle of its digit.
        codePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getSize ignores the spec mode, so with wrap_content the view takes all the space the
        // parent offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        calPosition();
        setMeasuredDimension(mWidth, mHeight);
    }

    private void calPosition() {
        Paint.FontMetricsInt fontMetricsInt = codePaint.getFontMetricsInt();
        float textHeight = (fontMetricsInt.bottom - fontMetricsInt.top);
        // Centres the font box vertically. Example: height 100, top -40, bottom 10 gives
        // textHeight 50 and baseY 50+25-10=65, so the box spans 25 to 75.
        float baseY = mHeight / 2 + textHeight / 2 - fontMetricsInt.bottom;
        // Width left after padding and the gaps between slots, split evenly. Example: width 400,
        // no padding, 4 slots, divider 8 gives (400-24)/4=94.
        float squareSide = (mWidth - getPaddingStart() - getPaddingEnd()
                - (codeCount - 1) * dividerWidth)
                / codeCount;

        for (int i = 0; i < codeCount; i++) {
            // Slot i starts at padding plus i times (side plus divider); with 94 and 8, slot 1
            // starts at 102 and its text centre is 149.
            codePositions[i] = new PointF(squareSide * i + squareSide / 2 + dividerWidth
                    * i + getPaddingStart(), baseY);
            // Spans the full padded height; SquareDecoration trims it to a square when drawn.
            wrapperRectF[i] = new RectF(squareSide * i + dividerWidth * i
                    + getPaddingStart(), getPaddingTop(), squareSide * (i + 1)
                    + dividerWidth * i + getPaddingStart(), mHeight
                    - getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int len = codeBuilder.length();
        for (int i = 0; i < codeCount; i++) {
            // Only filled slots get a digit, drawn from the single character at i.
            if (i < len)
                canvas.drawText(codeBuilder.toString(), i, i + 1,
                        codePositions[i].x, codePositions[i].y, codePaint);
            // 当前输入位在获得焦点时使用边框颜色
            wrapperPaint.setColor((len == i) && hasFocus() ? wrapperColor : textColor);
            // Every other slot, filled or empty, is outlined in textColor.
            wrapper.drawWrapper(canvas, wrapperPaint, wrapperRectF[i]);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still runs for the click handling, but true is always returned so the view keeps
        // the whole gesture.
        super.onTouchEvent(event);
        // A tap reopens the keyboard after it was hidden on completion.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听按键
        if (keyCode == KeyEvent.KEYCODE_DEL && codeBuilder.length() > 0) {//删除按键
            // Removes only the newest digit; DEL on an empty code does nothing here.
            codeBuilder.deleteCharAt(codeBuilder.length() - 1);
            invalidate();
            if (mListener != null) {
                mListener.onChanged();
            }
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9
                && codeBuilder.length() < codeCount) {
            // Digit key codes only, and only while there is room; the display label yields the
            // character '0' to '9'.
            codeBuilder.append((event.getDisplayLabel()));
            invalidate();
            if (mListener != null) {
                mListener.onChanged();
            }
        }
        // Checked after every key, so any further key other than delete on a full code hides the
        // keyboard and fires onComplete again.
        if (codeBuilder.length() >= codeCount) {

            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            if (mListener != null) {
                mListener.onComplete(getCode());
            }
        }
        // Passing the event on keeps default handling for keys such as back.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable p = super.onSaveInstanceState(); // 自动保存除了code以外的其他变量
        SaveState state = new SaveState(p);
        state.code = codeBuilder.toString();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds for state produced by onSaveInstanceState above.
        SaveState ss = (SaveState) state;
        super.onRestoreInstanceState(ss.getSuperState()); // 自动恢复除了code以外的其他变量
        setCode(ss.code);
    }

    private void setCode(String code) {
        // Replaces the whole builder with the restored text.
        this.codeBuilder = new StringBuilder(code);
    }

    public String getCode() {
        return codeBuilder.toString();
    }

    /**
     * Only one listener is held; passing null stops callbacks.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.mListener = listener;
    }

    /**
     * onChanged follows each append or delete; onComplete follows any key while the code is full.
     */
    public interface OnCompleteListener {
        //输入完毕触发
        void onComplete(String code);

        //文本改变
        void onChanged();
    }

    /**
     * 保存已输入的验证码
     */
    public static class SaveState extends BaseSavedState {
        private String code;

        public SaveState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: the super state first, then the code.
         */
        public SaveState(Parcel in) {
            super(in);
            code = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(code);
        }

        /**
         * Parcelable needs this static creator to rebuild the state from a Parcel.
         */
        public static final Creator<SaveState> CREATOR = new Creator<SaveState>() {
            @Override
            public SaveState createFromParcel(Parcel in) {
                return new SaveState(in);
            }

            @Override
            public SaveState[] newArray(int size) {
                return new SaveState[size];
            }
        };

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Keeps the keyboard from opening its full-screen extract editor, and asks for a numeric
        // layout.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        // View's default returns no InputConnection, so keyboard input arrives as the key events
        // that onKeyDown handles.
        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Marks the view as a text editor so showSoftInput can open the keyboard for it.
        return true;
    }
}
