package com.dranelin.hshq.widget;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * An oval (a circle in a square view) filled with one colour.
 */
public class OvalShapeDrawable extends ShapeDrawable {

    public OvalShapeDrawable(int color) {
        super(new OvalShape());
        getPaint().setColor(color);
    }
}
