// Stand-in for MPAndroidChart: what the x and y axes share (label colour, grid lines).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    private int textColor = Color.BLACK;
    private boolean drawGridLines = true;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }
}
