/*
 * Shows a member-benefits dialog on QQClearDialog's full-screen layout and reports which of three
 * controls was tapped. Each click maps to one DialogAction passed to onGranted. The dialog never
 * dismisses itself, so closing it is up to that callback. A coroutine scope lives with the
 * fragment and is cancelled in onDestroy.
 */
package com.welveno.play.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welveno.play.databinding.FragmentMemberDialogCopyBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.CoroutineUtil
import unnamed.DialogAction

class MemberBenefitsDialogCopy(
    private val onGranted: (DialogAction) -> Unit = {},
) : QQClearDialog(R.layout.fragment_member_dialog_copy) {
    private val scope = CoroutineUtil.createScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost its caller's callback and could never close: it goes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onLayoutReady(viewLayout: View) {
        super.onLayoutReady(viewLayout)
        // Set here because the base calls onLayoutReady from onViewCreated; with this false, the
        // base Back listener passes the key on instead of dismissing.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout id given to the base constructor is inflated by the base onCreateView, so a
        // null view here fails fast.
        val dialogView = super.onCreateView(inflater, container, savedInstanceState)!!

        FragmentMemberDialogCopyBinding.bind(dialogView).apply {
            agreeButton.setOnClickListener {
                onAgreeClick(it)
            }

            disagreeText.setOnClickListener {
                onSupportClick(it)
            }

            dismissIcon.setOnClickListener {
                onCloseClick(it)
            }

        }
        return dialogView
    }

    override fun onDestroy() {
        CoroutineUtil.cancelScope(scope)
        super.onDestroy()
    }

    private fun onAgreeClick(view: View) {
        onGranted(DialogAction.AGREE)
    }

    private fun onSupportClick(view: View) {
        onGranted(DialogAction.SUPPORT)
    }

    private fun onCloseClick(view: View) {
        onGranted(DialogAction.CLOSE)
    }
}
