// Stand-in for MPAndroidChart LineDataSet: a labelled list of points with the colours and width LineChart draws it in.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private List<Entry> values;
    private String label;
    private int color = 0xFF8CEAFF;
    /**
     * The width starts at 1 here, where MPAndroidChart's LineDataSet starts at 2.5.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private int circleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    /**
     * Width in dp.
     */
    public void setLineWidth(float lineWidth) {
        // The width is kept exactly as given, unlike MPAndroidChart, which clamps it to 0..10 dp
        // and stores it converted to pixels, so getLineWidth there returns pixels.
        this.lineWidth = lineWidth;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    // Fills, hole colours, value texts and a second axis are not drawn by this stand-in.

    public void setDrawFilled(boolean drawFilled) {
    }

    public void setFillColor(int fillColor) {
    }

    public void setCircleHoleColor(int circleHoleColor) {
    }

    public void setDrawValues(boolean drawValues) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
