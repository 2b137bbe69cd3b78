// Stands in for the allen SuperTextView ShapeLinearLayout (not served).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

/** A LinearLayout that draws its shape attributes as its background. */
public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
