/*
 * Offers a bottom sheet with an hour-minute wheel for the player's sleep timer. The wheel listener
 * stores the latest hour and minute. On confirm, both at zero cancels the timer; any other value
 * starts a timer that pauses playback. Confirm then shows a toast and closes. The activity-scoped
 * player view model goes to PlayerInitializer before the sheet is built.
 */
package com.welveno.play.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.DialogTimerChooseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import snow.player.SleepTimer
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerInitializer
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import unnamed.throttleClick

class TimerChooseDialog(context: FragmentActivity) : BottomSheetDialog(context) {

    private val playerViewModel: PlayerViewModel =
        ViewModelProvider(context).get(PlayerViewModel::class.java)

    private var hours = 0
    private var minutes = 0

    init {
        PlayerInitializer.initialize(context, playerViewModel)
        val binding = DialogTimerChooseBinding.inflate(LayoutInflater.from(context))
        // 时间选择器
        binding.timeWheelLayout.apply {
            setResetWhenLinkage(false)
            setTimeFormatter(TimeFormatter())
            // Both fields start at zero, so the wheel opens at 0:00, which confirm treats as
            // turning the timer off.
            setDefaultValue(TimeEntity.target(hours, minutes, 0))
            setOnTimeSelectedListener { hour, minute, second ->
                onTimeSelected(hour, minute, second)
            }
        }

        throttleClick(binding.cancelButton) {
            dismiss()
        }

        throttleClick(binding.confirmButton) {
            if (hours == 0 && minutes == 0) {
                playerViewModel.cancelSleepTimer()
                ToastUtil.showShort("设置成功，已经关闭定时")
            } else {
                // Seconds from the wheel are ignored. For example, 1 hour 30 minutes gives
                // 3,600,000 + 1,800,000 = 5,400,000 ms.
                val time = hours * 3600 * 1000L + minutes * 60 * 1000L
                playerViewModel.startSleepTimer(time, SleepTimer.TimeoutAction.PAUSE)
                val timeStr = if (hours > 0) "${hours}小时${minutes}分钟" else "${minutes}分钟"
                ToastUtil.showShort("设置成功，将于${timeStr}后自动关闭")
            }
            dismiss()
        }

        setContentView(binding.root)
        // Runs after setContentView, so the bottom sheet container exists and its background can
        // be made transparent.
        window?.findViewById<View>(com.kwad.sdk.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun onTimeSelected(hour: Int, minute: Int, second: Int) {
        hours = hour
        minutes = minute
    }

}
