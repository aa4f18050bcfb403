// Stand-in for MPAndroidChart XAxis: labels under the chart and the axis line.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis extends AxisBase {
    private IndexAxisValueFormatter valueFormatter;
    private boolean drawAxisLine = true;
    private float axisLineWidth = 1f;
    private float textSize = 10f;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /**
     * The labels are always drawn under the chart.
     */
    public void setPosition(XAxisPosition position) {
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /**
     * Width in dp.
     */
    public void setAxisLineWidth(float axisLineWidth) {
        this.axisLineWidth = axisLineWidth;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
