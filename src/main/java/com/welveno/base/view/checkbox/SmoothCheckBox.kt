package com.welveno.base.view.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

/** The consent check box of the privacy dialog. */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CheckBox(context, attrs)
