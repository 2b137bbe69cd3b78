/*
 * Shows a centred dialog with four options, each paired with a checkbox. Turning one option on
 * clears the other three, so at most one box is checked at a time. On confirm, the checked box
 * picks a RingtoneManager type: box 1 gives TYPE_RINGTONE, box 2 TYPE_NOTIFICATION, box 3
 * TYPE_ALARM and box 4 TYPE_ALL. That type is passed to setPlayingAsRing before the dialog closes.
 * The four click handlers and both buttons read binding, which is assigned in onCreateView before
 * any listener is attached.
 */
package com.welveno.play.ui.play.dialog

import android.app.Dialog
import android.media.RingtoneManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welveno.play.databinding.FragmentDialogSetRingBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewVisibility

/**
 * 设置铃声弹窗
 *
 * 选项交互：
 * 选中其中一个的时候，需要把其它几个的状态制空
 */
class SetRingDialog : DialogFragment() {

    /**
     * ViewBinding
     */
    private lateinit var binding: FragmentDialogSetRingBinding

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class builds the Dialog; its window is nullable, hence the safe call before
        // setting the gravity.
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

        // 初始化ViewBinding
        binding = FragmentDialogSetRingBinding.inflate(LayoutInflater.from(requireContext()))

        // 点击了第一个选项
        binding.option1.setOnClickListener(::onOption1Click)
        // 点击了第二个选项
        binding.option2.setOnClickListener(::onOption2Click)
        // 点击了第三个选项
        binding.option3.setOnClickListener(::onOption3Click)
        // 点击了第四个选项
        binding.option4.setOnClickListener(::onOption4Click)
        // 处理广告图标
        unnamed.ViewVisibility.update(binding.ivAd)
        // 布局里还有 BottomSetRingDialog 的四个选项，本弹窗不用
        binding.run { listOf(option1Container, option2Container, option3Container, option4Container).forEach(ViewVisibility::hide) }
        // 点击确认
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        // 点击取消
        binding.cancelButton.setOnClickListener(::onCancelClick)

        return binding.root
    }

    override fun onDestroyView() {
        // Only defers to the base class; binding is not cleared here.
        super.onDestroyView()
    }

    /**
     * 点击了第一个选项
     */
    private fun onOption1Click(view: View) {
        // Flips the box and the row's selected look together, so the two stay in step as long as
        // they started that way.
        binding.checkBox1.isChecked = !binding.checkBox1.isChecked
        binding.option1.isSelected = !binding.option1.isSelected
        // Tests the new state, so clearing happens only when the option was just turned on. A
        // second click on the same option unchecks it and leaves the other options untouched,
        // which leaves no box checked.
        if (binding.checkBox1.isChecked) {
            binding.option2.isSelected = false
            binding.option3.isSelected = false
            binding.option4.isSelected = false
            binding.checkBox2.isChecked = false
            binding.checkBox4.isChecked = false
            binding.checkBox3.isChecked = false
        }
    }

    /**
     * 点击了第二个选项
     */
    private fun onOption2Click(view: View) {
        // Same pattern as option 1, applied to box 2 and row 2.
        binding.checkBox2.isChecked = !binding.checkBox2.isChecked
        binding.option2.isSelected = !binding.option2.isSelected
        if (binding.checkBox2.isChecked) {
            binding.option1.isSelected = false
            binding.option3.isSelected = false
            binding.option4.isSelected = false
            binding.checkBox1.isChecked = false
            binding.checkBox4.isChecked = false
            binding.checkBox3.isChecked = false
        }
    }

    /**
     * 点击了第三个选项
     */
    private fun onOption3Click(view: View) {
        // Same pattern as option 1, applied to box 3 and row 3.
        binding.checkBox3.isChecked = !binding.checkBox3.isChecked
        binding.option3.isSelected = !binding.option3.isSelected
        if (binding.checkBox3.isChecked) {
            binding.option1.isSelected = false
            binding.option2.isSelected = false
            binding.option4.isSelected = false
            binding.checkBox1.isChecked = false
            binding.checkBox4.isChecked = false
            binding.checkBox2.isChecked = false
        }
    }

    /**
     * 点击了第四个选项
     */
    private fun onOption4Click(view: View) {
        // Same pattern as option 1, applied to box 4 and row 4.
        binding.checkBox4.isChecked = !binding.checkBox4.isChecked
        binding.option4.isSelected = !binding.option4.isSelected
        if (binding.checkBox4.isChecked) {
            binding.option1.isSelected = false
            binding.option2.isSelected = false
            binding.option3.isSelected = false
            binding.checkBox1.isChecked = false
            binding.checkBox3.isChecked = false
            binding.checkBox2.isChecked = false
        }
    }


    /**
     * 点击了确认设置按钮
     */
    private fun onConfirmClick(view: View) {
        // The first checked box in order 1 to 4 decides the type. For example, with only box 3
        // checked, TYPE_ALARM is passed. With no box checked, setPlayingAsRing is not called at
        // all.
        if (binding.checkBox1.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_RINGTONE)
        } else if (binding.checkBox2.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_NOTIFICATION)
        } else if (binding.checkBox3.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_ALARM)
        } else if (binding.checkBox4.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_ALL)
        }
        // Runs on every path, so confirming with nothing chosen just closes the dialog.
        dismiss()
    }

    /**
     * 点击了取消按钮
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

}
