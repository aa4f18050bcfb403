// Stand-in for MPAndroidChart LineChart: keeps the LineData it is given and draws each line as a plain polyline with axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /**
     * In MPAndroidChart this also recomputes the axis ranges from the data, but here it only
     * redraws, since onDraw finds the minimum and maximum afresh on each pass.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is kept only for its settings and onDraw never draws it, while MPAndroidChart
     * shows a right axis by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Extra room around the plot, in dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    // The chart is drawn at once and does not pan or zoom.

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * MPAndroidChart animates the lines in over the given time, but this stub ignores the duration
     * and only redraws.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * No legend is drawn here, unlike MPAndroidChart, which shows one by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data MPAndroidChart writes its no-data text in the view, but this stub leaves
        // the view blank.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (axisLeft.getAxisMinimum() != null) {
            minY = axisLeft.getAxisMinimum();
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, xAxis.getTextSize(), getResources().getDisplayMetrics());
        float left = getPaddingLeft() + dp(offsetLeft) + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? textSize * 3 : 0);
        float top = getPaddingTop() + dp(offsetTop) + textSize;
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom) - textSize * 2;
        if (right <= left || bottom <= top) {
            return;
        }
        float spanX = maxX > minX ? maxX - minX : 1;
        float scaleX = (right - left) / spanX;
        float scaleY = (bottom - top) / (maxY - minY);

        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        // Value scale: lowest, middle and highest value on the left, with grid lines if asked.
        for (int i = 0; i <= 2; i++) {
            float value = minY + (maxY - minY) * i / 2f;
            float y = bottom - (value - minY) * scaleY;
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(1);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(String.valueOf(Math.round(value)), getPaddingLeft() + dp(offsetLeft), y + textSize / 3, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        // x labels from the formatter, one per whole x value.
        if (xAxis.getValueFormatter() != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), left + (x - minX) * scaleX, bottom + textSize * 1.2f, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            path.reset();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float x = left + (e.getX() - minX) * scaleX;
                float y = bottom - (e.getY() - minY) * scaleY;
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : set.getValues()) {
                    canvas.drawCircle(left + (e.getX() - minX) * scaleX, bottom - (e.getY() - minY) * scaleY, dp(3), paint);
                }
            }
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom() - dp(description.getYOffset()), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
