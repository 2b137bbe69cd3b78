/*
 * Shows the user's song sheets in a tab, with an empty-state layout, a create-sheet dialog, and
 * links to the sheet manager and to each sheet's screen. A flow collected in loadSheetData
 * supplies the list. It is collected on the first lazy load, on a PageSelectEvent for page 2, and
 * after a successful create. Each emission switches between the empty and list layouts and feeds
 * the adapter. The playing item from the player view model shows or hides the bottom-bar
 * container. The adapter exists only after setupViews, so its null-safe calls do nothing before
 * initView.
 */
package com.welveno.play.ui.sheet

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentSheetBinding
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.event.PageSelectEvent
import com.welveno.play.teenage.TeenageModeListener
import com.welveno.play.ui.mine.viewmodel.SongViewModel
import com.welveno.play.ui.mymusic.activity.SheetManagerActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.sheet.adapter.SheetAdAdapter
import com.didichuxing.doraemonkit.util.ToastUtils
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import snow.player.lifecycle.PlayerViewModel
import unnamed.throttleClick
import unnamed.divider
import unnamed.DeviceCompat
import unnamed.PlayerInitializer
import unnamed.SheetDialogHelper as SheetDialogs
import unnamed.SheetRepository
import unnamed.ViewVisibility
import org.greenrobot.eventbus.Subscribe

class SheetFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSheetBinding>(),
    TeenageModeListener {
    /**
     * Resolved from Koin on first access, with synchronized initialization.
     */
    private val songViewModel: SongViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    /**
     * ViewModelProvider(this) scopes this instance to the fragment, not to the host activity.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    /**
     * Stays null until setupViews builds it and binds it to rvSheet.
     */
    private var sheetAdapter: SheetAdAdapter? = null
    
    companion object {
        fun createInstance(): SheetFragment {
            return SheetFragment()
        }
    }
    /**
     * The flow can emit empty lists many times and loadSheetData can run repeatedly, so this flag
     * keeps the feed ad in flAd from starting more than once per fragment instance.
     */
    private var adShown = false
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: PageSelectEvent) {
        // Events for any other page are ignored.
        if (event.page == 2) {
            loadSheetData()
        }
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_sheet

    override fun initDataObserver() {
        // A non-null playing item shows the bottom-bar container and null hides it, so the bar
        // appears only while something is playing.
        playerViewModel.getPlayingMusicItem().observe(this) { playingItem ->
            playingItem?.let {
                ViewVisibility.show(mDataBinding.fragmentContainer)
            } ?: run {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            }
        }
    }

    override fun initVar() {
        super.initVar()
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        setupViews()
    }
    
    /** The tab's fragment is added when first shown, after MainActivity's PageSelectEvent has gone by. */
    override fun lazyLoadData() = loadSheetData()

    override fun regEvent(): Boolean = true
    
    private fun loadSheetData() {
        lifecycleScope.launch {
            // Each emission sets both layouts. For example, an empty list shows layoutEmpty and
            // hides layoutSheet.
            songViewModel.loadSheetData().collect { sheets ->
                ViewVisibility.showIf(mDataBinding.layoutEmpty, sheets.isEmpty())
                ViewVisibility.showIf(mDataBinding.layoutSheet, !sheets.isEmpty())

                // The ad needs all three conditions: no sheets, no ad started yet, and not simple
                // mode.
                if (sheets.isEmpty() && !adShown && !DeviceCompat.isSimpleMode()) {
                    adShown = true
                    adStartFeed(mDataBinding.flAd)
                }

                // An empty emission leaves the adapter's previous items in place; only non-empty
                // lists replace them.
                if (!sheets.isEmpty()) {
                    // In simple mode, ads in the list are turned off again after every list
                    // update.
                    if (DeviceCompat.isSimpleMode()) {
                        sheetAdapter?.setList(sheets)
                        sheetAdapter?.setAdEnabled(false)
                    } else {
                        sheetAdapter?.setList(sheets)
                    }
                }
            }
        }
    }
    
    private fun setupViews() {
        sheetAdapter = SheetAdAdapter(requireActivity())
        mDataBinding.rvSheet.apply {
            // The 16-unit divider is added only outside simple mode.
            if (!DeviceCompat.isSimpleMode()) {
                divider {
                    setDivider(16, true)
                }
            }
        }
        sheetAdapter?.bindRecyclerView(mDataBinding.rvSheet)

        mDataBinding.llAddSheet.throttleClick {
            // The dialog passes back the entered name and a callback; createSheet runs that
            // callback only when the status is neither -2 nor -1.
            SheetDialogs.showCreateSheetDialog(requireActivity()) { name, onSuccess ->
                createSheet(name, onSuccess)
            }
        }

        mDataBinding.tvAddSheet.throttleClick {
            // Forwarding the click to llAddSheet makes both views share one throttled handler.
            mDataBinding.llAddSheet.performClick()
        }

        // The sheet manager (multi-select delete, drag to reorder) opens from the tab's header.
        mDataBinding.root.findViewById<View>(R.id.tv_sheet_manage).throttleClick {
            startActivity(Intent(requireContext(), SheetManagerActivity::class.java))
        }

        sheetAdapter?.setOnItemClick { data, _ ->
            openSheet(data)
        }

        // Simple mode loads data at once and has no bottom bar. The back view is looked up as
        // nullable, so a layout without iv_back just skips the handler.
        if (DeviceCompat.isSimpleMode()) {
            loadSheetData()

            mDataBinding.root.findViewById<View?>(R.id.iv_back)?.let { backView ->
                backView.throttleClick {
                    requireActivity().finish()
                }
            }
        } else {
            // Outside simple mode, BottomBarFragment fills fragmentContainer, and the playing-item
            // observer controls that container's visibility.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()
        }
    }
    
    private fun createSheet(name: String, onSuccess: () -> Unit) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A status of -2 shows the duplicate-name toast and -1 shows the 15-sheet limit
                // toast. Any other value reloads the list, calls onSuccess, then shows the success
                // toast.
                SheetRepository.createSheet(name) { status ->
                    when (status) {
                        -2 -> ToastUtils.showShort("歌单名称已存在")
                        -1 -> ToastUtils.showShort("最多创建15个歌单")
                        else -> {
                            loadSheetData()
                            onSuccess()
                            ToastUtils.showShort("新建成功")
                        }
                    }
                }
            }
        }
    }
    
    private fun openSheet(sheet: SheetEntity) {
        lifecycleScope.launch {
            SheetActivity.start(requireActivity(), sheet)
        }
    }
}
