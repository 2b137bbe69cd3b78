// Stands in for the gzuliyujiang AndroidPicker wheel picker's TimeWheelLayout (not served).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The hour and minute wheels of the sleep-timer dialog. Only the view itself so far: the members
 * TimerChooseDialog calls come with the picker replacements.
 */
public class TimeWheelLayout extends LinearLayout {
    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
