/*
 * Shows four ringtone target rows that act as a single choice, and on confirm passes the chosen
 * RingtoneManager type to setPlayingAsRing before closing. A click on a row toggles its checkbox
 * and container together. When that turns the row on, the click clears the other three rows, and
 * turning it off leaves no row chosen. Confirm reads only the checkboxes, so their state alone
 * decides the result. The binding must be inflated in onCreateView before any handler runs.
 */
package com.welveno.play.ui.play.dialog

import android.app.Dialog
import android.media.RingtoneManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welveno.play.databinding.FragmentDialogSetRingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewVisibility

/**
 * 铃声设置 对话框
 */
class BottomSetRingDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogSetRingBinding

    /**
     * This handler toggles rather than sets, so a second tap on the chosen row deselects it. The
     * container's selected flag is flipped on its own and not copied from the checkbox, so the two
     * stay in step only because every handler changes them together.
     */
    private fun onOption1Clicked(binding: FragmentDialogSetRingBinding, it: View) {
        binding.option1Check.isChecked = !binding.option1Check.isChecked
        binding.option1Container.isSelected = !binding.option1Container.isSelected
        if (binding.option1Check.isChecked) {
            binding.option2Container.isSelected = false
            binding.option3Container.isSelected = false
            binding.option4Container.isSelected = false

            binding.option2Check.isChecked = false
            binding.option4Check.isChecked = false
            binding.option3Check.isChecked = false
        }
    }

    /**
     * This follows the pattern of option 1 and clears rows 1, 3 and 4 when row 2 turns on.
     */
    private fun onOption2Clicked(binding: FragmentDialogSetRingBinding, it: View) {
        binding.option2Check.isChecked = !binding.option2Check.isChecked
        binding.option2Container.isSelected = !binding.option2Container.isSelected
        if (binding.option2Check.isChecked) {
            binding.option1Container.isSelected = false
            binding.option3Container.isSelected = false
            binding.option4Container.isSelected = false

            binding.option1Check.isChecked = false
            binding.option4Check.isChecked = false
            binding.option3Check.isChecked = false
        }
    }

    /**
     * This follows the same pattern and clears rows 1, 2 and 4 when row 3 turns on.
     */
    private fun onOption3Clicked(binding: FragmentDialogSetRingBinding, it: View) {
        binding.option3Check.isChecked = !binding.option3Check.isChecked
        binding.option3Container.isSelected = !binding.option3Container.isSelected
        if (binding.option3Check.isChecked) {
            binding.option1Container.isSelected = false
            binding.option2Container.isSelected = false
            binding.option4Container.isSelected = false

            binding.option1Check.isChecked = false
            binding.option4Check.isChecked = false
            binding.option2Check.isChecked = false
        }
    }

    /**
     * This follows the same pattern and clears rows 1, 2 and 3 when row 4 turns on.
     */
    private fun onOption4Clicked(binding: FragmentDialogSetRingBinding, it: View) {
        binding.option4Check.isChecked = !binding.option4Check.isChecked
        binding.option4Container.isSelected = !binding.option4Container.isSelected
        if (binding.option4Check.isChecked) {
            binding.option1Container.isSelected = false
            binding.option2Container.isSelected = false
            binding.option3Container.isSelected = false

            binding.option1Check.isChecked = false
            binding.option3Check.isChecked = false
            binding.option2Check.isChecked = false
        }
    }

    /**
     * The boxes are checked in order from 1 to 4, and the first one checked wins: 1 maps to
     * TYPE_RINGTONE, 2 to TYPE_NOTIFICATION, 3 to TYPE_ALARM and 4 to TYPE_ALL. With no box
     * checked nothing is set, and the dialog still closes.
     */
    private fun onConfirmClicked(binding: FragmentDialogSetRingBinding, it: View) {
        if (binding.option1Check.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_RINGTONE)
        } else if (binding.option2Check.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_NOTIFICATION)
        } else if (binding.option3Check.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_ALARM)
        } else if (binding.option4Check.isChecked) {
            setPlayingAsRing(RingtoneManager.TYPE_ALL)
        }
        dismiss()
    }

    /**
     * This closes without reading the options, so no ringtone type is set.
     */
    private fun onCloseClicked(it: View) {
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent, and the fragment attaches the root that this
        // method returns.
        binding = FragmentDialogSetRingBinding.inflate(LayoutInflater.from(requireContext()))
        // Inside run, this is the binding, and each handler receives it together with the clicked
        // view.
        binding.run {
            option1Container.setOnClickListener {
                onOption1Clicked(this, it)
            }
            option2Container.setOnClickListener {
                onOption2Clicked(this, it)
            }
            option3Container.setOnClickListener {
                onOption3Clicked(this, it)
            }
            option4Container.setOnClickListener {
                onOption4Clicked(this, it)
            }
            ViewVisibility.update(ivAd)
            // The layout also holds SetRingDialog's four rows, which this dialog does not wire.
            listOf(option1, option2, option3, option4).forEach(ViewVisibility::hide)

            confirmButton.setOnClickListener {
                onConfirmClicked(this, it)
            }
            closeButton.setOnClickListener {
                onCloseClicked(it)
            }

        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
