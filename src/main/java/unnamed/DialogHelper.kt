package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.welveno.base.util.ToastUtil

object DialogHelper {

    /** A banner at the top saying why a permission is asked; shown while the system request runs, the caller dismisses it. */
    fun showPermissionExplainDialog(title: String, summary: String, activity: Activity): Dialog =
        Dialog(activity).apply {
            // Must come before setContentView, or requestWindowFeature throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val pad = DensityUtil.dp(16)
            setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad, pad, pad)
                setBackgroundColor(Color.WHITE)
                addView(TextView(activity).apply {
                    text = title
                    textSize = 16f
                    setTextColor(Color.BLACK)
                    typeface = Typeface.DEFAULT_BOLD
                })
                addView(TextView(activity).apply {
                    text = summary
                    textSize = 14f
                    setTextColor(Color.parseColor("#666666"))
                })
            })
            // A transparent background with no dimming, so the banner sits at the top without
            // darkening the system permission prompt beneath it.
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(MATCH_PARENT, WRAP_CONTENT)
                setGravity(Gravity.TOP)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Already shown when returned; the caller only has to dismiss it.
            show()
        }

    /** Says the permission was refused; "去设置" calls [onGo], which opens the app's settings page. */
    fun showPermissionDeniedDialog(
        activity: Activity,
        title: String = "权限提示",
        message: String = "权限已被拒绝，请前往设置页开启相关权限",
        onGo: () -> Unit
    ) {
        // Cancel has a null listener, so it only closes the dialog.
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ -> onGo() }
            .show()
    }
}

/** A dialog without title or frame: the content view brings its own background. */
class CommonDialog(activity: Activity) : Dialog(activity) {
    init {
        // Requested before any content is set, as the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

/** Which control of the member-benefits dialog was tapped. */
enum class DialogAction { AGREE, SUPPORT, CLOSE }

/** "取消 / 删除" beside the long-pressed row. */
class ConfirmPopup(private val anchor: View, private val onCancel: () -> Unit, private val onConfirm: () -> Unit) {
    fun show() {
        val context = anchor.context
        val row = LinearLayout(context)
        // Focusable, so the back key closes the popup.
        val popup = PopupWindow(row, WRAP_CONTENT, WRAP_CONTENT, true)
        listOf("取消" to onCancel, "删除" to onConfirm).forEach { (label, action) ->
            row.addView(TextView(context).apply {
                text = label
                textSize = 14f
                setTextColor(if (label == "删除") Color.RED else Color.BLACK)
                setPadding(DensityUtil.dp(16), DensityUtil.dp(10), DensityUtil.dp(16), DensityUtil.dp(10))
                setOnClickListener {
                    // Either button closes the popup first, then runs its action.
                    popup.dismiss()
                    action()
                }
            })
        }
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popup.elevation = DensityUtil.dp(4).toFloat()
        // Shifted up by half the anchor's height, so the popup's top sits at the row's vertical
        // middle, aligned to its end edge.
        popup.showAsDropDown(anchor, 0, -anchor.height / 2, Gravity.END)
    }
}

object SheetDialogHelper {

    /**
     * Asks for a new song sheet's name. [onConfirm] gets the name and a callback that closes the
     * dialog, called only once the sheet is made, so a taken name or a full list leaves it open.
     */
    fun showCreateSheetDialog(activity: Activity, onConfirm: (name: String, done: () -> Unit) -> Unit) {
        val input = EditText(activity).apply {
            hint = "请输入歌单名称"
            setSingleLine()
        }
        // The positive button gets a null listener here because the builder's listener would close
        // the dialog on every tap; the real one is set after show().
        val dialog = AlertDialog.Builder(activity).setTitle("新建歌单").setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", null)
            .show()
        // getButton returns the button only after show(). This listener never dismisses, so the
        // dialog stays open until done is called.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val name = input.text.toString().trim()
            // A name of only blanks is trimmed to empty and refused.
            if (name.isEmpty()) ToastUtil.showShort("请输入歌单名称") else onConfirm(name) { dialog.dismiss() }
        }
    }
}
