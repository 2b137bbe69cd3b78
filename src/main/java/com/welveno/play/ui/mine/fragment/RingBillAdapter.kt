/*
 * Shows a list of sheets as a multi-type list: each sheet becomes a type 0 row, type 1 is an add
 * entry and type 2 is a plain empty entry. submitSheets builds the rows from the access checks,
 * convert fills in the sheet rows, and taps either open a sheet or run the callback stored by
 * setOnAddClick.
 */
package com.welveno.play.ui.mine.fragment

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.ui.sheet.SheetActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat
import unnamed.RingBillEntity as RingBillItem

class RingBillAdapter : BaseMultiItemQuickAdapter<RingBillItem, BaseViewHolder>(null) {

    private var onAddClick: () -> Unit = {}

    init {
        // The view types 0, 1 and 2 must match the itemType values that submitSheets gives each
        // RingBillItem.
        addItemType(0, R.layout.item_ring_bill_list)
        addItemType(1, R.layout.item_ring_bill_add)
        addItemType(2, R.layout.item_ring_bill_empty)
        addChildClickViewIds(R.id.btn_add, R.id.btn_add_bill)
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            when (item.itemType) {
                0 -> item.sheet?.let { SheetActivity.start(context, it) }
                1 -> {
                    // A tap on the add row runs the callback only when one of the three access
                    // checks passes; the child buttons below call it without this check.
                    if (DeviceCompat.hasAccess() || DeviceCompat.hasTrial() || DeviceCompat.isPaidUser()) {
                        onAddClick.invoke()
                    }
                }
            }
        }
        setOnItemChildClickListener { _, view, position ->
            val item = data[position]
            when (view.id) {
                R.id.btn_add, R.id.btn_add_bill -> onAddClick.invoke()
            }
        }
    }

    fun setOnAddClick(block: () -> Unit) {
        onAddClick = block
    }

    fun submitSheets(sheetList: List<SheetEntity>) {
        if (sheetList.isEmpty()) {
            // Users without any access see the plain empty item instead of the add item
            val emptyType: Int = if (DeviceCompat.hasAccess() || DeviceCompat.hasTrial() || DeviceCompat.isPaidUser()) 1 else 2
            // An empty list still shows exactly one item, so the list is never blank.
            setList(listOf(RingBillItem(emptyType)))
            return
        }
        val items = sheetList.map { RingBillItem(0, it) }.toMutableList()
        // With access the add row goes last, so three sheets give index 3; otherwise it is
        // inserted first at index 0.
        val addIndex = if (DeviceCompat.hasAccess()) items.size else 0
        items.add(addIndex, RingBillItem(1))
        setList(items)
    }

    override fun convert(holder: BaseViewHolder, item: RingBillItem) {
        if (item.itemType == 0) {
            holder.setText(com.welveno.base.R.id.tv_title, item.sheet?.name)
            // A null sheet shows a count of 0, and paid users get the prefixed wording.
            val desc = if (DeviceCompat.isPaidUser()) "共${item.sheet?.size ?: 0}首" else "${item.sheet?.size ?: 0}首"
            holder.setText(com.welveno.base.R.id.tv_desc, desc)
        }
    }
}
