/*
 * RecyclerView whose four fading edges can be switched on or off one by one. setFadingEdge stores
 * one flag per side, and each strength getter returns RecyclerView's normal strength for an
 * enabled side and 0 otherwise. All flags start false, so no edge fades until setFadingEdge is
 * called. The flags can only suppress a fade; the view's own fading-edge settings still decide
 * whether any edge is drawn.
 */
package com.dranelin.hshq.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadeEdgeRecyclerView extends RecyclerView {
    private boolean mHasLeftFadingEdge = false;
    private boolean mHasTopFadingEdge = false;
    private boolean mHasRightFadingEdge = false;
    private boolean mHasBottomFadingEdge = false;

    public FadeEdgeRecyclerView(Context context) {
        super(context);
    }

    public FadeEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置需要渐变的边缘
     */
    public void setFadingEdge(boolean left, boolean top, boolean right, boolean bottom){
        // Nothing is invalidated here, so the change appears on the next redraw.
        mHasLeftFadingEdge = left;
        mHasTopFadingEdge = top;
        mHasRightFadingEdge = right;
        mHasBottomFadingEdge = bottom;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        if (mHasLeftFadingEdge) {
            return super.getLeftFadingEdgeStrength();
        }else{
            // A strength of 0 means no fade is drawn on this side.
            return 0;
        }
    }

    @Override
    protected float getTopFadingEdgeStrength()
    {
        if (mHasTopFadingEdge)
        {
            return super.getTopFadingEdgeStrength();
        }else
        {
            return 0;
        }
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        if (mHasRightFadingEdge) {
            return super.getRightFadingEdgeStrength();
        }else {
            return 0;
        }
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (mHasBottomFadingEdge) {
            return super.getBottomFadingEdgeStrength();
        }else {
            return 0;
        }
    }
}
