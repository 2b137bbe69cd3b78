/*
 * Builds one row per entry of a fixed list of label and fragment-class-name pairs, in list order.
 * Each row's click passes the class name to StubActivity, which opens that tool.
 */
package com.welveno.play.ui.tool

import androidx.databinding.DataBindingUtil
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentMusicToolBinding
import com.welveno.play.databinding.ToolViewBinding
import com.welveno.play.ui.StubActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

/** The tools page: one row a tool, each opened in [StubActivity]. */
class MusicToolFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicToolBinding>() {

    /**
     * The second value is a fully qualified fragment class name, because StubActivity.start
     * receives a name rather than a class.
     */
    private val tools = listOf(
        "荧光棒" to LightStickFragment::class.java.name,
        "今天听什么" to WhatHearTodayFragment::class.java.name,
        "随机曲风" to EntertainmentFragment::class.java.name,
        "迪斯科灯光" to MusicLightingFragment::class.java.name,
    )

    override fun getLayoutId(): Int = R.layout.fragment_music_tool

    override fun initView() {
        // Inflating with attachToParent true appends each row straight into llTools, so the rows
        // appear in list order.
        tools.forEach { (name, clazz) ->
            DataBindingUtil.inflate<ToolViewBinding>(layoutInflater, R.layout.tool_view, mDataBinding.llTools, true).apply {
                tvName.text = name
                // The context is read when the row is clicked, not when the row is built.
                tvName.throttleClick { StubActivity.start(requireContext(), clazz) }
            }
        }
    }

    override fun initDataObserver() {}
    override fun lazyLoadData() {}

    companion object {
        fun newInstance(): MusicToolFragment = MusicToolFragment()
    }
}
