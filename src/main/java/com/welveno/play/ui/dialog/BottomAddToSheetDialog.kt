/*
 * Shows a bottom sheet of stored sheets for the caller to pick from, and lets the user create a
 * new one. onCreate wires the list, the add button and the mode-dependent close and confirm views,
 * then calls loadSheetData. loadSheetData fetches sheets on the IO dispatcher and passes them to
 * the adapter on the main thread. A tapped sheet reaches the caller through the listener from
 * setOnSheetSelectedListener, either at once or, in check mode, after the confirm view.
 */
package com.welveno.play.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.databinding.DialogBottomAddToSheetBinding
import com.welveno.play.db.table.SheetEntity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeviceCompat
import unnamed.SheetDialogHelper
import unnamed.SheetRepository

class BottomAddToSheetDialog(val activity: FragmentActivity) :
    BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme) {

    private val sheetAdapter by lazy { SheetListAdapter() }

    private val binding = DialogBottomAddToSheetBinding.inflate(LayoutInflater.from(activity))

    private var sheetSelectedListener: ((SheetEntity) -> Unit)? = null

    /**
     * This is the last tapped sheet, read by the confirm view in check mode; it stays null until a
     * row is tapped.
     */
    private var selectedSheet: SheetEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.mustRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mustRecyclerView.adapter = sheetAdapter

        binding.mustAddAny.setOnClickListener {
            // The callback the helper passes is forwarded to createSheet, which runs it only when
            // the result is neither -1 nor -2.
            SheetDialogHelper.showCreateSheetDialog(activity) { text, function ->
                createSheet(text) { function() }
            }
        }

        sheetAdapter.setOnItemClickListener { _, _, position ->
            val sheet = sheetAdapter.data[position]
            selectedSheet = sheet
            // In check mode a tap only records and highlights the row, and the listener fires
            // later from the confirm view.
            if (DeviceCompat.isCheckMode()) {
                sheetAdapter.setSelectedIndex(position)
                // A full refresh redraws every row, so the previously checked row also loses its
                // check icon.
                sheetAdapter.notifyDataSetChanged()
            } else {
                sheetSelectedListener?.invoke(sheet)
            }
        }
        if (DeviceCompat.isModeU() ||
            DeviceCompat.isModeG() ||
            DeviceCompat.isModeI() ||
            DeviceCompat.isModeW() ||
            DeviceCompat.isEmptyViewMode()||
            DeviceCompat.isModeX()||
            DeviceCompat.isCountMode()
        ){
            // This lookup is not null-checked, so layouts used in these modes must contain
            // tv_menu_close.
            binding.root.findViewById<View>(R.id.tv_menu_close).setOnClickListener {
                dismiss()
            }
        }
        if (DeviceCompat.isCheckMode()) {
            binding.root.findViewById<ImageView>(R.id.iv_back_fm).setOnClickListener {
                dismiss()
            }
            // With the safe call, a layout without tv_sure_mf has no confirm action. With nothing
            // tapped yet, a toast is shown instead of calling the listener.
            binding.root.findViewById<ShapeTextView>(R.id.tv_sure_mf)?.setOnClickListener {
                if (selectedSheet != null) {
                    sheetSelectedListener?.invoke(selectedSheet!!)
                } else {
                    ToastUtils.showShort("请选择歌单")
                }
            }
        }
        loadSheetData()
    }

    private fun loadSheetData() {
        // The load runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed, not when the dialog is dismissed.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val sheets = if (!DeviceCompat.isCountMode()) {
                    SheetRepository.getSheets()
                } else {
                    SheetRepository.getSheets()
                }

                withContext(Dispatchers.Main) {
                    // Reverse the order so the most recently stored sheet comes first
                    val resList = mutableListOf<SheetEntity>()
                    // Inserting each item at index 0 reverses the list: repository [A, B, C] gives
                    // [C, B, A].
                    sheets.forEach {
                        resList.add(0, it)
                    }
                    // In empty-view mode, view_bg is visible only when there are no sheets.
                    if (DeviceCompat.isEmptyViewMode()) {
                        binding.root.findViewById<View>(R.id.view_bg)?.visibility =
                            if (resList.isEmpty()) View.VISIBLE else View.GONE
                    }
                    // Count mode keeps the repository order, and every other mode uses the
                    // reversed list.
                    if (DeviceCompat.isCountMode()) {
                        sheetAdapter.setList(sheets)
                    } else {
                        sheetAdapter.setList(resList)
                    }
                }
            }
        }
    }

    /**
     * Until this is set, taps and the confirm view only update selectedSheet.
     */
    fun setOnSheetSelectedListener(listener: (SheetEntity) -> Unit) {
        sheetSelectedListener = listener
    }

    private fun createSheet(
        sheetName: String,
        function: () -> Unit,
    ) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Results -1 and -2 each show an error toast and leave the list as it is. Any
                // other result reloads the list, runs the dialog callback and shows a success
                // toast.
                SheetRepository.createSheet(sheetName) { result ->
                    when (result) {
                        -1 -> ToastUtils.showShort("最多创建15个歌单")
                        -2 -> ToastUtils.showShort("歌单名称已存在")
                        else -> {
                            loadSheetData()
                            function()
                            ToastUtils.showShort("新建成功")
                        }
                    }
                }
            }
        }
    }

    private class SheetListAdapter :
        BaseQuickAdapter<SheetEntity, BaseViewHolder>(R.layout.item_bottom_add_to_sheet) {
        /**
         * This is the position of the checked row in the shown list. At -1 no row matches, so
         * nothing is checked until setSelectedIndex is called.
         */
        private var selectedIndex: Int = -1
        override fun convert(holder: BaseViewHolder, item: SheetEntity) {
            // Each view is fetched with getViewOrNull, so a row layout may omit the title, size or
            // check view.
            val sheetName = holder.getViewOrNull<TextView>(com.welveno.base.R.id.tvTitle)
            val tvSize = holder.getViewOrNull<TextView>(R.id.tvSize)
            val ivCheckMf = holder.getViewOrNull<ImageView>(R.id.iv_check_mf)
            if (DeviceCompat.isCheckMode()) {
                // The check icon is set only in check mode, where the stored index is compared
                // with the row's position in the shown list.
                if (selectedIndex == getItemPosition(item)) {
                    ivCheckMf?.setImageResource(R.drawable.icon_check_select)
                } else {
                    ivCheckMf?.setImageResource(R.drawable.icon_check_no)
                }
            }
            sheetName?.text = item.name
            // Count mode adds a prefix: a size of 12 gives "共12首" rather than "12首".
            tvSize?.text = if (DeviceCompat.isCountMode()) {
                "共${item.size}首"
            } else {
                "${item.size}首"
            }
        }

        fun setSelectedIndex(i: Int) {
            selectedIndex = i
        }
    }
}
