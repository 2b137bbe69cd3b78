/*
 * Lets the user pick a sleep timer of off, 15, 30 or 45 minutes and applies it to the player on
 * confirm. The selection lives in SetTimerAdapter. Confirm turns that position into a cancel or a
 * start call on the PlayerViewModel, saves the position with MMKVUtil and dismisses. Reopening
 * restores the saved position, while a LiveData observer shows either the running countdown or
 * that the timer is off. In grid style the list has two columns and a tap confirms at once.
 */
package com.welveno.play.ui.play.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.FragmentDialogSetTimerBinding
import com.welveno.play.ui.play.adapter.SetTimerAdapter
import com.welveno.play.view.decoration.GridDividerItemDecoration
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.SleepTimer
import snow.player.lifecycle.PlayerViewModel
import unnamed.DensityUtil
import unnamed.PlayerInitializer
import unnamed.DeviceCompat

/**
 * 设置定时关闭弹窗
 */
@SuppressLint("SetTextI18n")
class BottomSetTimerDialog : DialogFragment() {

    private lateinit var binding: FragmentDialogSetTimerBinding

    /**
     * The view model is scoped to this dialog fragment and created lazily. onCreateView passes it
     * to PlayerInitializer.initialize before any observer or timer call uses it.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    private val adapter by lazy { SetTimerAdapter() }

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs at show time, so the full-width, wrap-height layout is applied to the window
        // once it is showing.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        binding = FragmentDialogSetTimerBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutManager = if (DeviceCompat.isGridStyle()) {
            GridLayoutManager(requireContext(), 2)
        } else {
            LinearLayoutManager(requireContext())
        }
        binding.recyclerView.layoutManager = layoutManager
        // The two columns here match the span of the grid manager above.
        if (DeviceCompat.isGridStyle()) {
            binding.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    2,
                    DensityUtil.dp2px(12),
                    DensityUtil.dp2px(10)
                )
            )
        }
        binding.recyclerView.adapter = adapter
        binding.run {
            confirmButton.setOnClickListener {
                // Positions follow the order of the list set below: 0 is off and 1 to 3 are the
                // timed choices. Durations are in milliseconds, so 15 * 60 * 1000 = 900000 for 15
                // minutes. Each timer uses the PAUSE timeout action.
                when (adapter.getSelectedPosition()) {
                    0 -> {
                        playerViewModel.cancelSleepTimer()
                        ToastUtil.showShort("设置成功，已经关闭定时")
                    }
                    1->{
                        playerViewModel.startSleepTimer(15 * 60 * 1000, SleepTimer.TimeoutAction.PAUSE)
                        ToastUtil.showShort("设置成功，将于15分钟后自动关闭")
                    }
                    2 -> {
                        playerViewModel.startSleepTimer(30 * 60 * 1000, SleepTimer.TimeoutAction.PAUSE)
                        ToastUtil.showShort("设置成功，将于30分钟后自动关闭")
                    }
                    3 -> {
                        playerViewModel.startSleepTimer(45 * 60 * 1000, SleepTimer.TimeoutAction.PAUSE)
                        ToastUtil.showShort("设置成功，将于45分钟后自动关闭")
                    }
                }
                // The position is saved after the timer call for any position, so the next opening
                // marks the same row.
                saveSelectedPosition(adapter.getSelectedPosition())
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
        adapter.setList(listOf("关闭", "15分钟", "30分钟", "45分钟"))
        // The selection is stored before performClick, so the confirm handler reads the tapped
        // position. In list style a tap only moves the mark, and the change waits for the confirm
        // button.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            if (DeviceCompat.isGridStyle()) {
                binding.confirmButton.performClick()
            }
        }
        // This observer runs with the current value when it is first attached and again on each
        // change of the started flag.
        playerViewModel.getSleepTimerStarted().observe(this) {
            // One countdown observer at most, and none while the timer is off.
            playerViewModel.getSleepTimerText().removeObservers(this)
            if (it) {
                playerViewModel.getSleepTimerText().observe(this) { s: String ->
                    binding.timerText.text = "${s}后将停止播放"
                }
            } else {
                binding.timerText.text = "定时关闭功能未开启"
            }
        }
        // This restores the selection saved on the last confirm, and falls back to 0 (off) when
        // nothing has been saved yet.
        adapter.setSelectedPosition(savedPosition)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The selection is saved by confirm alone, so a row tapped and cancelled is not remembered.
        super.onDismiss(dialog)
    }

    /**
     * The key and the default 0 are shared with savedPosition below, so the two must change
     * together.
     */
    private fun saveSelectedPosition(i: Int) {
        MMKVUtil.save("SetTimerDialog_Position", i)
    }

    private val savedPosition: Int
        get() = MMKVUtil.get("SetTimerDialog_Position", 0)

    companion object

}
