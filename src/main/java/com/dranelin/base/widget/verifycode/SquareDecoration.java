/*
 * Shrinks the given rectangle in place to a square centred on its longer side, then draws it with
 * the caller's paint. For example, a 100x60 slot loses 20 from each side and becomes 60x60.
 */
package com.dranelin.base.widget.verifycode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 正方形装饰
 */
public class SquareDecoration {
    public void drawWrapper(Canvas canvas, Paint paint, RectF rectF) {
        if (rectF.width() > rectF.height()) {
            float diff = (rectF.width() - rectF.height()) / 2;
            rectF.set(rectF.left + diff, rectF.top, rectF.right - diff,
                    rectF.bottom);
        } else {
            float diff = (rectF.height() - rectF.width()) / 2;
            rectF.set(rectF.left, rectF.top + diff, rectF.right, rectF.bottom
                    - diff);
        }
        canvas.drawRect(rectF, paint);
    }
}
