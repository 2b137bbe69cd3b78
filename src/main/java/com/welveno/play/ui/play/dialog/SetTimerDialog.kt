/*
 * Shows a centred dialog with four fixed sleep-timer choices: off, 15, 30 and 45 minutes. On
 * opening, the list restores the position saved by the last confirm, and tapping a row only moves
 * that selection. Confirm maps the selected position to either cancelling the timer or starting it
 * with the PAUSE action, saves the position and closes. A status line follows
 * getSleepTimerStarted: it swaps in a countdown observer while the timer runs and shows fixed text
 * otherwise.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.FragmentDialogSetTimerBinding
import com.welveno.play.ui.play.adapter.SetTimerAdapter
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.SleepTimer
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerInitializer

/**
 * 设置定时弹窗
 */
@SuppressLint("SetTextI18n")
class SetTimerDialog : DialogFragment() {

    /**
     * 播放器View模型
     */
    private val playerViewModel: PlayerViewModel by lazy {
        // Scoped to this dialog fragment through ViewModelProvider(this) and created on first use.
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * ViewBinding
     */
    private lateinit var binding: FragmentDialogSetTimerBinding

    /**
     * Timer Adapter
     */
    private val timerAdapter: SetTimerAdapter by lazy {
        SetTimerAdapter()
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 设置弹窗居中
        dialog.window?.setGravity(Gravity.CENTER)

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs before the adapter setup and before the view model's LiveData is observed below.
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // 初始化ViewBinding
        binding = FragmentDialogSetTimerBinding.inflate(LayoutInflater.from(requireContext()))

        // 设置列表布局
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // 设置适配器
        binding.recyclerView.adapter = timerAdapter

        // 设置确定按钮监听
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        // 设置取消按钮监听
        binding.cancelButton.setOnClickListener(::onCancelClick)

        // The order of these labels fixes positions 0 to 3. The when in onConfirmClick and the
        // saved position both depend on that order, so reordering the list changes which timer
        // each row starts.
        timerAdapter.setList(listOf<String>(
            "关闭",
            "15分钟",
            "30分钟",
            "45分钟"
        ))

        // 设置定时列表监听
        timerAdapter.setOnItemClickListener(::onAdapterItemClick)


        // 监听定时关闭状态
        playerViewModel.getSleepTimerStarted().observe(this) {
            // One countdown observer at most, and none while the timer is off.
            playerViewModel.getSleepTimerText().removeObservers(this)
            // When the timer is running, each new remaining-time text is written into timerText;
            // otherwise the fixed notice replaces any countdown left on screen.
            if (it) {
                playerViewModel.getSleepTimerText().observe(this) {
                    binding.timerText.text = "${it}后将停止播放"
                }
            } else {
                binding.timerText.text = "定时关闭功能未开启"
            }
        }


        // Restores the position saved on confirm, or 0 when nothing has been stored yet.
        timerAdapter.setSelectedPosition(getSavedPosition())

        return binding.root
    }



    /**
     * 点击了确认按钮
     */
    private fun onConfirmClick(view: View) {
        // 根据选中项设置定时
        when (timerAdapter.getSelectedPosition()) {
            // Position 0 cancels the timer. The when has no else branch, so any position outside 0
            // to 3 neither starts nor cancels a timer and shows no toast, yet it is still saved
            // below.
            0 -> {
                // 取消定时
                playerViewModel.cancelSleepTimer()
                ToastUtil.showShort("设置成功，已经关闭定时")
            }
            // Durations are in milliseconds, for example 15 × 60 × 1000 = 900,000 for this choice;
            // every timer uses the PAUSE timeout action.
            1 -> {
                // 设置15分钟
                playerViewModel.startSleepTimer(15 * 60 * 1000L, SleepTimer.TimeoutAction.PAUSE)
                ToastUtil.showShort("设置成功，将于15分钟后自动关闭")
            }
            2 -> {
                // 设置30分钟
                playerViewModel.startSleepTimer(30 * 60 * 1000L, SleepTimer.TimeoutAction.PAUSE)
                ToastUtil.showShort("设置成功，将于30分钟后自动关闭")
            }
            3 -> {
                // 设置45分钟
                playerViewModel.startSleepTimer(45 * 60 * 1000L, SleepTimer.TimeoutAction.PAUSE)
                ToastUtil.showShort("设置成功，将于45分钟后自动关闭")
            }
        }
        // Saved after the timer call, so the next opening shows the choice that was last
        // confirmed.
        savePosition(timerAdapter.getSelectedPosition())
        dismiss()
    }

    /**
     * 点击了取消按钮
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }


    /**
     * 点击了列表选项
     */
    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only records the selection; nothing reaches the player until confirm.
        timerAdapter.setSelectedPosition(position)
    }





    /**
     * 获取已保存的位置
     */
    private fun getSavedPosition(): Int {
        // 0 is the default.
        return MMKVUtil.get(SAVE_KEY, 0)
    }

    /**
     * 保存当前的位置
     */
    private fun savePosition(position: Int) {
        // Stored under SAVE_KEY, which every instance of this dialog shares, so the saved value
        // carries over to the next time the dialog opens.
        MMKVUtil.save(SAVE_KEY, position)
    }



    override fun onDismiss(dialog: DialogInterface) {
        // The choice is saved by confirm alone, so a cancelled one is not restored next time.
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * The one storage key used by both getSavedPosition and savePosition.
         */
        private const val SAVE_KEY = "SetTimerDialog_Position"
    }
}
