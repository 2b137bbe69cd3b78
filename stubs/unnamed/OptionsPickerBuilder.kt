// Stands in for Android-PickerView 4.1.9 (com.bigkoo.pickerview OptionsPickerBuilder / OptionsPickerView), not served here.
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/**
 * The options picker under the package name the app uses. Its wheels are
 * android.widget.NumberPicker, so the look setters that NumberPicker has no counterpart for
 * (visible count, alpha gradient, outer colour, typeface, line spacing, divider colour) are taken and left unapplied.
 */
class OptionsPickerBuilder(internal val context: Context, internal val listener: (Int, Int, Int, View?) -> Unit) {
    internal val selected = IntArray(3)
    internal var labels = arrayOfNulls<String>(3)
    internal var centerLabel = false
    internal var textSizeSp = 18
    internal var textColor = Color.BLACK
    internal var cyclic = BooleanArray(3)
    internal var bgColor = Color.WHITE
    internal var layoutRes = 0
    internal var customListener: ((View) -> Unit)? = null

    fun setSelectOptions(option1: Int, option2: Int) = apply { selected[0] = option1; selected[1] = option2 }

    fun setLabels(label1: String?, label2: String?, label3: String?) = apply { labels = arrayOf(label1, label2, label3) }

    /** The label once beside its wheel instead of after every item */
    fun isCenterLabel(center: Boolean) = apply { centerLabel = center }

    fun setItemVisibleCount(count: Int) = this

    /** The size in sp */
    fun setContentTextSize(size: Int) = apply { textSizeSp = size }

    fun isAlphaGradient(gradient: Boolean) = this

    fun setTextColorCenter(color: Int) = apply { textColor = color }

    fun setTextColorOut(color: Int) = this

    fun setTypeface(typeface: android.graphics.Typeface) = this

    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun setDividerColor(color: Int) = this

    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean) = apply { cyclic = booleanArrayOf(cyclic1, cyclic2, cyclic3) }

    fun setBgColor(color: Int) = apply { bgColor = color }

    /** The layout above the wheels, handed to [listener] once inflated */
    fun setLayoutRes(res: Int, listener: (View) -> Unit) = apply { layoutRes = res; customListener = listener }

    fun <T> build() = OptionsPickerView<T>(this)
}

/** A bottom dialog of up to three wheels; returnData() reports their positions to the builder's listener. */
class OptionsPickerView<T> internal constructor(private val builder: OptionsPickerBuilder) {
    private val context = builder.context
    private val wheels = List(3) { NumberPicker(context) }
    private val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val dialog = Dialog(context)

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(builder.bgColor)
        }
        if (builder.layoutRes != 0) {
            root.addView(LayoutInflater.from(context).inflate(builder.layoutRes, root, false).also { builder.customListener?.invoke(it) })
        }
        root.addView(row)
        dialog.setContentView(root)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** One wheel per list given */
    fun setPicker(options1: List<T>?, options2: List<T>?, options3: List<T>?) {
        row.removeAllViews()
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeSp.toFloat(), context.resources.displayMetrics)
        listOf(options1, options2, options3).forEachIndexed { i, items ->
            if (items == null) return@forEachIndexed
            val label = builder.labels[i]
            row.addView(wheels[i].apply {
                displayedValues = null
                minValue = 0
                maxValue = items.size - 1
                displayedValues = items.map { if (builder.centerLabel || label == null) "$it" else "$it$label" }.toTypedArray()
                wrapSelectorWheel = builder.cyclic[i]
                value = builder.selected[i].coerceIn(0, maxValue)
                // Below Android 10 the wheels keep their default text size and colour in this
                // stub, unlike the library, which applies them on every version.
                if (Build.VERSION.SDK_INT >= 29) {
                    textSize = px
                    setTextColor(builder.textColor)
                }
            })
            if (builder.centerLabel && label != null) {
                row.addView(TextView(context).apply {
                    text = label
                    setTextColor(builder.textColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
                })
            }
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /**
     * The view is always null in this stub, unlike the library, which passes the clicked view.
     */
    fun returnData() = builder.listener(wheels[0].value, wheels[1].value, wheels[2].value, null)
}
