package unnamed

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

object ViewUtil {
    /** A view has one parent at most, so a view moved between rows is first taken out of the old one. */
    fun removeFromParent(v: View?) {
        (v?.parent as? ViewGroup)?.removeView(v)
    }
}

object ViewUtils {
    fun setEditable(et: EditText, editable: Boolean) {
        et.isFocusable = editable
        et.isFocusableInTouchMode = editable
        et.isCursorVisible = editable
    }
}

/** Puts the icon at the start of the text. */
fun TextView.setIcon(@DrawableRes res: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)

fun EditText.setPasswordVisible(visible: Boolean) {
    transformationMethod =
        if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    setSelection(length())
}

/** Undoes the bold of highlight(). */
fun TextView.unhighlight() {
    paint.isFakeBoldText = false
    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
}
