// Stands in for the allen SuperTextView ShapeTextView (not served).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

/** An AppCompatTextView that draws its shape attributes as its background. */
public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
