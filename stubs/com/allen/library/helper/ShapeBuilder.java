// Stands in for the shape builder of the allen SuperTextView shape views (not served).
package com.allen.library.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

/**
 * The shape a shape view draws as its background: type, corner radius, solid colour, stroke and
 * gradient. Read from the view's XML attributes, changed by the setters and drawn again by into.
 * The setters have the several names the app calls them by.
 */
public class ShapeBuilder {
    private int type = GradientDrawable.RECTANGLE;
    private float radius;
    private Integer solidColor;
    private int strokeColor;
    private int strokeWidth;
    private Integer startColor;
    private Integer endColor;
    private GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;

    /** The builder of {@code view}'s attributes; it draws them at once when any is given. */
    public static ShapeBuilder of(View view, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean given = a.getIndexCount() > 0;
        builder.type = a.getInt(R.styleable.ShapeView_shapeType, 0) == 1
                ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        builder.radius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f);
        if (a.hasValue(R.styleable.ShapeView_shapeSolidColor)) {
            builder.solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        }
        builder.strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        builder.strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        if (a.hasValue(R.styleable.ShapeView_shapeGradientStartColor)) {
            builder.startColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, 0);
            builder.endColor = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, builder.startColor);
        }
        builder.orientation = GradientOrientation.values()[
                a.getInt(R.styleable.ShapeView_shapeGradientOrientation, 0)];
        a.recycle();
        if (given) {
            builder.into(view);
        }
        return builder;
    }

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        startColor = null;
        endColor = null;
        return this;
    }

    public ShapeBuilder solidColor(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder setBackgroundColor(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setGradientOrientation(GradientOrientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public ShapeBuilder setGradientStartColor(int color) {
        startColor = color;
        return this;
    }

    public ShapeBuilder setStartColor(int color) {
        return setGradientStartColor(color);
    }

    public ShapeBuilder setGradientEndColor(int color) {
        endColor = color;
        return this;
    }

    public ShapeBuilder setEndColor(int color) {
        return setGradientEndColor(color);
    }

    /** Sets the shape as {@code view}'s background; a gradient wins over the solid colour. */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(type);
        drawable.setCornerRadius(radius);
        if (startColor != null) {
            drawable.setOrientation(orientation.orientation);
            drawable.setColors(new int[] {startColor, endColor != null ? endColor : startColor});
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    public void applyTo(View view) {
        into(view);
    }

    public void intoBackground(View view) {
        into(view);
    }
}
