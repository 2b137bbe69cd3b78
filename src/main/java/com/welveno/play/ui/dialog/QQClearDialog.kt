/*
 * Provides a full-screen, transparent DialogFragment base that inflates a given layout and hands
 * it to subclasses. onCreateView inflates the view, onViewCreated styles the status bar and calls
 * onContentReady and then onLayoutReady with it, and onStart sizes the window once it exists. Back
 * is consumed only while isCancelable holds. Each dismiss path clears isShowing, and each show
 * overload sets it.
 */
package com.welveno.play.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.BarUtil

open class QQClearDialog : DialogFragment {

    private var layoutResId: Int

    private var isShowing = false

    private var animated = true
    private var onContentReady: ((view: View, dialog: QQClearDialog) -> Unit)? = null

    private var contentView: View? = null

    constructor() : super() {
        layoutResId = -1
    }

    constructor(layoutResId: Int) : super(layoutResId) {
        this.layoutResId = layoutResId
    }

    override fun dismiss() {
        this.isShowing = false
        // Goes through dismissAllowingStateLoss, so a dismiss after the host has saved its state
        // does not throw.
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        this.isShowing = false
        super.dismissAllowingStateLoss()
    }

    open fun onLayoutReady(viewLayout: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returns true only when Back was handled here; false lets the dialog process the key as
        // usual.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isCancelable) {
                    this@QQClearDialog.dismiss()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = super.onCreateView(inflater, container, savedInstanceState)
        // Fallback inflation runs only when DialogFragment produced no view.
        if (contentView == null) {
            if (layoutResId != 0) {
                contentView = inflater.inflate(layoutResId, container, false)
            }
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created; without one, the styling is skipped.
        val window = dialog?.window ?: return
        val navBarHeight = BarUtil.getNavBarHeight(context)
        // Bottom padding equal to the navigation bar height keeps content above the bar while the
        // window fills the screen.
        window.decorView.setPadding(0, 0, 0, navBarHeight)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.TOP
        attributes.windowAnimations =
            if (animated) android.R.style.Animation_InputMethod else -1
        window.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).init()
        // Both receive the view from onCreateView. The optional callback runs first, then the
        // subclass hook.
        onContentReady?.invoke(contentView!!, this)
        onLayoutReady(contentView!!)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        // Mark the dialog as shown by hand so it can be added without DialogFragment.show's state check
        try {
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)
        } catch (e: NoSuchFieldException) {
            // A missing or inaccessible field is only logged, and show still goes on to add the
            // fragment.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Committing with state loss allowed lets show run after the host saved its state, but the
        // add can be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // These overloads keep DialogFragment's own checks and only record isShowing.
        isShowing = true
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isShowing = true
        return super.show(transaction, tag)
    }

    companion object
}
