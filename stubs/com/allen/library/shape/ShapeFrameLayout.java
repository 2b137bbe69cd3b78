// Stands in for the allen SuperTextView ShapeFrameLayout (not served).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

/** A FrameLayout that draws its shape attributes as its background. */
public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
