/*
 * Shows sheets as draggable rows with a selection mark and keeps the chosen sheets in
 * selectedItems. toggleSelection and selectAll change that list and report through
 * selectionListener whether every row is now selected. They then refresh the affected rows, so
 * convert redraws each mark from selectedItems.
 */
package com.welveno.play.ui.mymusic.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.db.table.SheetEntity
import com.jzyldqxkkykj.xkkykjjzyldq.R

import com.chad.library.adapter.base.module.DraggableModule

class SheetManagerAdapter :
        BaseQuickAdapter<SheetEntity, BaseViewHolder>(R.layout.item_sheet_manager),
        DraggableModule {

    /**
     * Entries come from data itself and are added by toggleSelection or selectAll.
     */
    private val selectedItems: ArrayList<SheetEntity> = ArrayList()
    private var selectionListener: ((Boolean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SheetEntity) {
        val ivSelect: ImageView? = holder.getViewOrNull(R.id.must_select_iv)
        val tvTitle: TextView? = holder.getViewOrNull(R.id.must_title_tv)
        val tvContent: TextView? = holder.getViewOrNull(R.id.must_content_tv)
        ivSelect?.isSelected = this.selectedItems.contains(item)
        tvTitle?.text = item.name
        tvContent?.text = "共" + item.size + "首"
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter which rows show as selected
     * after the next refresh.
     */
    fun getSelectedItems() = this.selectedItems

    /**
     * The passed item only supplies an id: the matching entry in data is what gets added or
     * removed. An id not found in data does nothing, with no callback and no refresh.
     */
    fun toggleSelection(item: SheetEntity) {
        val selectedItem = this.data.firstOrNull {
            it.id == item.id
        }
        selectedItem?.run {
            val index = this@SheetManagerAdapter.data.indexOf(this)
            if (this@SheetManagerAdapter.selectedItems.firstOrNull { it.id == this.id } == null) {
                this@SheetManagerAdapter.selectedItems.add(this)
            } else {
                this@SheetManagerAdapter.selectedItems.remove(this)
            }
            if (selectedItems.size == this@SheetManagerAdapter.data.size) {
                selectionListener?.invoke(true)
            } else {
                selectionListener?.invoke(false)
            }
            notifyItemChanged(index)
        }
    }

    fun selectAll(isSelectAll: Boolean) {
        if (!isSelectAll) {
            this.selectedItems.clear()
        } else {
            this.selectedItems.apply {
                clear()
                addAll(this@SheetManagerAdapter.data)
            }
        }
        // With empty data both sizes are 0, so the listener receives true even after
        // selectAll(false).
        if (this.selectedItems.size == this.data.size) {
            selectionListener?.invoke(true)
        } else {
            selectionListener?.invoke(false)
        }
        notifyItemRangeChanged(0, this.data.size)
    }

    fun setSelectionListener(listener: ((Boolean) -> Unit)) {
        this.selectionListener = listener
    }
}
