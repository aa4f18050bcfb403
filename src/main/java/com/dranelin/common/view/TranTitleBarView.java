/*
 * Title bar variant that inflates tr_title_bar_view instead of title_bar_view and offers the same
 * API minus the two text buttons. Each constructor calls init, which caches the left icon, title,
 * right text, two icon buttons and container by id. Every accessor works on those cached
 * references, so the layout must contain each id that is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranelin.common.R;

public class TranTitleBarView
        extends ConstraintLayout
{
    private ImageView mLeftIcon;
    private TextView mTitleText;
    private TextView mRightText;

    private AppCompatImageView mShouChangView;
    private AppCompatImageView mZhuanfaView;

    private ConstraintLayout mClTitle;

    public TranTitleBarView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public TranTitleBarView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public TranTitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        // Attaching to this makes the inflated views children of this layout, which the lookups
        // below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.tr_title_bar_view, this);

        mLeftIcon = findViewById(R.id.left_icon);
        mTitleText = findViewById(R.id.title_view);
        mRightText = findViewById(R.id.right_text);
        // The same ids as in the other title bar, so code written against either class finds
        // matching child views.
        mShouChangView = findViewById(R.id.shouchang_view);
        mZhuanfaView = findViewById(R.id.zhuanfa_view);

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
     * Expects a View visibility constant; the same applies to the other visibility setters.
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
     * Replaces any earlier listener on the icon; setting a non-null listener also makes it
     * clickable.
     */
    public void setOnShouChangViewClickListener(OnClickListener onClickListener){
        mShouChangView.setOnClickListener(onClickListener);
    }

    public void setOnZhuanfaViewClickListener(OnClickListener onClickListener){
        mZhuanfaView.setOnClickListener(onClickListener);
    }

    /**
     * Takes a drawable resource id and replaces the image set by the layout.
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
     * Resource-id overload; the String overload below sets literal text, and null leaves the title
     * empty.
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
     * Resource-id overload, matching setTitle; the String version follows.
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
