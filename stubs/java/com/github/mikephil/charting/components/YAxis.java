// Stand-in for MPAndroidChart YAxis: the value scale at the chart's side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean enabled = true;
    private boolean drawLabels = true;
    private Float axisMinimum;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /**
     * Lowest value of the scale; without it the scale starts at the lowest point.
     */
    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    // Grid lines are drawn solid and the zero line is not drawn by this stand-in.

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
    }
}
