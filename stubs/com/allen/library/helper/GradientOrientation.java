// Stands in for the gradient direction enum of the allen SuperTextView shape views (not served).
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;

/** Direction of a shape's gradient; the order matches the shapeGradientOrientation attr values. */
public enum GradientOrientation {
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT);

    final GradientDrawable.Orientation orientation;

    GradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }
}
