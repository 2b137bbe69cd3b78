/*
 * Shows the saved sheets in a list where rows can be picked one by one or all at once, deleted,
 * and reordered by drag, then written back through SheetRepository. initView wires the adapter and
 * buttons and then calls loadSheets, which fills the adapter from SheetRepository.loadAll in the
 * lifecycle coroutine scope. allSelected is shared by the select-all button, the adapter's
 * selection listener and the delete flow, and it decides the button's text. The OK button saves
 * the adapter's current order and closes. The back path first asks through a full-screen dialog
 * whether to save.
 */
package com.welveno.play.ui.mymusic.activity

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivitySheetManagerBinding
import com.welveno.play.databinding.DialogSheetManagerBinding
import com.welveno.play.ui.mymusic.adapter.SheetManagerAdapter
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.launch

import unnamed.SheetRepository
import unnamed.throttleClick

/**
 * 歌单管理页
 */
class SheetManagerActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivitySheetManagerBinding>() {
    /**
     * 歌单列表
     */
    private val adapter = SheetManagerAdapter()

    /**
     * 是否全选
     */
    private var allSelected = false

    /**
     * 加载歌单列表
     */
    private fun loadSheets() {
        // Runs in lifecycleScope, so the load stops with the activity's lifecycle.
        lifecycleScope.launch {
            val sheetList = SheetRepository.loadAll()

            // An empty result closes the page, so it is never left showing no sheets, even after
            // the last ones are deleted.
            if (sheetList.isEmpty()) {
                finish()
                return@launch
            }

            adapter.setList(sheetList)
        }
    }

    override fun getLayoutId(): Int {
        return com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sheet_manager
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        adapter.apply {
            // Dragging lets rows be reordered, while ItemDragListener only adds the background
            // highlight.
            draggableModule.isDragEnabled = true
            draggableModule.setOnItemDragListener(ItemDragListener())

            setOnItemClickListener { _, _, position ->
                val sheetEntity = data[position]

                adapter.toggleSelection(sheetEntity)
            }

            // The adapter reports whether every row is selected. That flag is copied into
            // allSelected, so the label and selected state follow taps on single rows too.
            setSelectionListener {
                allSelected = it

                mDataBinding.mustSelectAllTv.isSelected = allSelected

                if (allSelected) {
                    mDataBinding.mustSelectAllTv.text = "取消全选"
                } else {
                    mDataBinding.mustSelectAllTv.text = "全选"
                }
            }
        }

        mDataBinding.apply {
            //返回
            mustBackAny.throttleClick {
                onBackPressed()
            }

            //选择全部
            mustSelectAllTv.throttleClick {
                // Flips the stored flag first, so selectAll receives the new state: for example,
                // false becomes true and every row is selected.
                allSelected = !allSelected

                adapter.selectAll(allSelected)
            }

            //删除
            mustDeleteAny.throttleClick {
                val items = adapter.getSelectedItems()

                if (items.isNotEmpty()) {
                    // Deletes run one after another in the activity's scope. loadSheets starts its
                    // own coroutine, so the selection reset below does not wait for the reloaded
                    // list.
                    lifecycleScope.launch {
                        items.forEach {
                            SheetRepository.delete(it)
                        }

                        loadSheets()

                        allSelected = false
                        adapter.selectAll(allSelected)
                    }
                } else showToast("请选择要删除的歌单")
            }

            //确定
            mustOkAny.throttleClick {
                // Saves adapter.data in its current, possibly dragged order and closes without
                // showing the confirm dialog.
                SheetRepository.save(adapter.data)

                finish()
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(this@SheetManagerActivity)

                adapter = this@SheetManagerActivity.adapter
            }
        }

        loadSheets()
    }

    /**
     * 显示确认弹出框
     */
    private fun showConfirmDialog(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        val dialog = Dialog(this, com.jzyldqxkkykj.xkkykjjzyldq.R.style.NewADDialogStyle)
        val dialogBinding = DialogSheetManagerBinding.inflate(layoutInflater)

        dialogBinding.apply {
            //取消
            mustCancelAny.throttleClick {
                onCancel.invoke()

                dialog.dismiss()
            }

            //确认
            mustConfirmAny.throttleClick {
                onConfirm.invoke()

                dialog.dismiss()
            }
        }

        dialog.setContentView(dialogBinding.root)

        // The size is set once the dialog is shown, stretching its window to match the parent in
        // both directions.
        dialog.setOnShowListener {
            onDialogShow(dialog, it)
        }

        // Neither an outside touch nor back can dismiss the dialog, so only its two buttons close
        // it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 弹出框展示回调
     */
    private fun onDialogShow(dialog: Dialog, dialogInterface: DialogInterface) {
        val window = dialog.window
        // 设置dialog大小
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Back never leaves directly. It opens the dialog, where confirm saves adapter.data before the
     * default back handling, and cancel skips the save.
     */
    override fun onBackPressed() {
        showConfirmDialog(onConfirm = {
            SheetRepository.save(adapter.data)

            super.onBackPressed()
        }, onCancel = {
            super.onBackPressed()
        })
    }
}
