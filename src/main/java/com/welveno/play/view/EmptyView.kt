/*
 * A LinearLayout that fills itself with an inflated layout holding an image and a text, which
 * callers then set through setters that return the view so calls can chain.
 */
package com.welveno.play.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welveno.play.databinding.LayoutEmptyViewBinding

class EmptyView : LinearLayout {
    private var binding: LayoutEmptyViewBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Clears any existing children so the inflated root is the only child.
        removeAllViews()
        // Inflated without a parent, so its size comes from the MATCH_PARENT params passed to
        // addView.
        binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context)).apply {
            addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        initAttributes(attrs)
        initViews()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (null == attrs) return
    }

    private fun initViews() {

    }

    /**
     * Does nothing if the binding is null.
     */
    fun setIcon(icon: Int) = apply {
        binding?.ivEmpty?.setImageResource(icon)
    }

    fun setMessage(text: String) = apply {
        binding?.tvEmpty?.text = text
    }

    /**
     * setEmptyImage and setEmptyText only delegate to setIcon and setMessage.
     */
    fun setEmptyImage(icon: Int) = setIcon(icon)

    fun setEmptyText(text: String) = setMessage(text)
}
