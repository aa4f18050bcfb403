/*
 * Title bar that inflates title_bar_view into itself and exposes the child views it finds there: a
 * left icon, a title, a right text, two icon buttons, two text buttons and the container. Every
 * constructor runs init, which looks each child up by id once. Every getter and setter then works
 * on those cached references, so each one relies on the layout containing the matching id.
 */
package com.dranelin.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranelin.common.R;

public class TitleBarView
        extends ConstraintLayout
{
    private ImageView mLeftIcon;
    private TextView mTitleText;
    private TextView mRightText;

    private AppCompatImageView mShouChangView;
    private AppCompatImageView mZhuanfaView;

    private ConstraintLayout mClTitle;

    public TitleBarView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        // Passing this as root with attachToRoot true makes the layout's views children of this
        // ConstraintLayout, which the findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar_view, this);

        mLeftIcon = findViewById(R.id.left_icon);
        mTitleText = findViewById(R.id.title_view);
        mRightText = findViewById(R.id.right_text);
        mShouChangView = findViewById(R.id.shouchang_view);
        mZhuanfaView = findViewById(R.id.zhuanfa_view);
        // These two fields are declared further down with package access, unlike the private
        // fields above, and are filled here with the rest.
        tv_zhuanfa_view = findViewById(R.id.tv_zhuanfa_view);
        tv_shouchang_view = findViewById(R.id.tv_shouchang_view);

        // Holds null if the layout has no cl_title, and getClTitle then returns null.
        mClTitle = findViewById(R.id.cl_title);
    }

    public ConstraintLayout getClTitle() {
        return mClTitle;
    }

    public ImageView getLeftIcon()
    {
        return mLeftIcon;
    }

    public AppCompatImageView getShouChangView() {
        return mShouChangView;
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE; the
     * same holds for every other visibility setter here.
     */
    public void setShouChangViewVisibility(int visibility){
        mShouChangView.setVisibility(visibility);
    }

    public AppCompatImageView getZhuanfaView() {
        return mZhuanfaView;
    }

    public void setZhuanfaViewVisibility(int visibility){
        mZhuanfaView.setVisibility(visibility);
    }

    /**
     * Replaces any earlier listener on the icon; setting a non-null listener also makes the view
     * clickable.
     */
    public void setOnShouChangViewClickListener(OnClickListener onClickListener){
        mShouChangView.setOnClickListener(onClickListener);
    }

    /**
     * Acts on the text button, independently of the icon button of the same name, so both can be
     * shown or hidden separately.
     */
    public void setTVShouChangViewVisibility(int visibility){
        tv_shouchang_view.setVisibility(visibility);
    }

    public void setTVZhuanfaViewVisibility(int visibility){
        tv_zhuanfa_view.setVisibility(visibility);
    }

    public AppCompatTextView getTVShouChangView() {
        return tv_shouchang_view;
    }

    public AppCompatTextView getTVZhuanfaView() {
        return tv_zhuanfa_view;
    }

    public void setOnTVShouChangViewClickListener(OnClickListener onClickListener){
        tv_shouchang_view.setOnClickListener(onClickListener);
    }

    public void setOnTVZhuanfaViewClickListener(OnClickListener onClickListener){
        tv_zhuanfa_view.setOnClickListener(onClickListener);
    }

    /**
     * Text counterparts of the two icon buttons, assigned in init and read by the TV getters and
     * setters above.
     */
    AppCompatTextView tv_zhuanfa_view;
    AppCompatTextView tv_shouchang_view;

    public void setOnZhuanfaViewClickListener(OnClickListener onClickListener){
        mZhuanfaView.setOnClickListener(onClickListener);
    }

    /**
     * Takes a drawable resource id and replaces whatever image the layout gave the left icon.
     */
    public void setLeftIcon(@DrawableRes int res)
    {
        mLeftIcon.setImageResource(res);
    }

    public TextView getTitleText()
    {
        return mTitleText;
    }

    /**
     * Resource-id overload; the String overload below sets literal text, and passing null there
     * leaves the title empty.
     */
    public void setTitle(@StringRes int res)
    {
        mTitleText.setText(res);
    }

    public void setTitle(String title)
    {
        mTitleText.setText(title);
    }

    public void setOnLeftIconClickListener(OnClickListener onClickListener)
    {
        mLeftIcon.setOnClickListener(onClickListener);
    }

    public TextView getRightText()
    {
        return mRightText;
    }

    /**
     * Same split as setTitle: a string resource id here, literal text in the overload below.
     */
    public void setRightText(@StringRes int res)
    {
        mRightText.setText(res);
    }

    public void setRightText(String text)
    {
        mRightText.setText(text);
    }

    public void setRightTextVisibility(int visibility)
    {
        mRightText.setVisibility(visibility);
    }

    public void setOnRightTextClickListener(OnClickListener onClickListener)
    {
        mRightText.setOnClickListener(onClickListener);
    }
}
