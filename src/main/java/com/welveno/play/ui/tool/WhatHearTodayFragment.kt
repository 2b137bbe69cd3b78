/*
 * Spins a wheel image to a randomly chosen one of eight sectors and, once the animation ends,
 * shows the genre label for that sector. Tapping the pin starts a spin. The spinning flag rejects
 * further taps until the animator's end callback clears it, and that callback reads the same
 * sector index the spin was aimed at. The back button asks the activity-scoped view model to
 * close.
 */
package com.welveno.play.ui.tool

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentWhatHearTodayBinding
import com.welveno.play.ui.StubViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

class WhatHearTodayFragment :
    AdBaseLazyFragment<BaseViewModel<*>, FragmentWhatHearTodayBinding>() {

    /**
     * True from animator start until onAnimationEnd; while it is set, startSpin returns without
     * starting another animation.
     */
    private var spinning = false
    private val viewModel: StubViewModel by activityViewModels()

    private val genres: List<String> by lazy {
        listOf("摇滚音乐", "民族音乐", "说唱音乐", "伤感音乐", "古典音乐", "搞笑音乐", "电子音乐", "舒缓音乐")
    }

    private val duration: Long = 10 * 1000.toLong()

    override fun getLayoutId(): Int {
        return R.layout.fragment_what_hear_today
    }

    override fun lazyLoadData() {
        adStartFeed(mDataBinding.adContainer)
    }

    override fun initView() {
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        mDataBinding.ivBack.throttleClick {
            viewModel.close()
        }
        mDataBinding.ivPin.throttleClick {
            startSpin()
        }
    }

    private fun startSpin() {
        if (spinning) {
            return
        }
        val sectorIndex = (0..7).random()
        // Five full turns, then stop in the middle of the chosen 45° sector
        val rotationTo = 360f * 5 + 45f * sectorIndex + 45 / 2f

        // Each spin starts again from 0°, so the stop angle alone decides the result: for index 3
        // it is 1800 + 135 + 22.5 = 1957.5°, which lands at 157.5° on the dial.
        val animator = ObjectAnimator.ofFloat(mDataBinding.ivBg, "rotation", 0f, rotationTo)
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                spinning = false
                mDataBinding.tvResult.text = "你选择的音乐：${genres[sectorIndex]}"
            }
        })
        animator.start()
        spinning = true
    }

    override fun initDataObserver() {
    }
}
