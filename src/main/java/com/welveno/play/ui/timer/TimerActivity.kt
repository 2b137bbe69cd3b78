/*
 * Shows a list of sleep-timer lengths and starts, cancels or custom-sets the player's sleep timer
 * when a row is tapped or a custom hour-minute pick is confirmed. initView builds the rows,
 * restores the highlighted row from MMKV storage and wires every click. Each list tap first asks
 * the PlayerViewModel for the playlist and only shows a toast when it is empty. Preset rows start
 * the timer with their fixed millisecond length, while custom picks go through a two-wheel dialog
 * whose select callback computes the length. Each successful pick saves a position under
 * KEY_SET_POSITION, so the next launch highlights it.
 */
package com.welveno.play.ui.timer

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTimerBinding
import com.welveno.play.ui.timer.adapter.TimerAdapter
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.SleepTimer
import snow.player.lifecycle.PlayerViewModel
import unnamed.ColorUtil
import unnamed.DeviceCompat
import unnamed.OptionsPickerBuilder
import unnamed.OptionsPickerView
import unnamed.PlayerInitializer
import unnamed.TimerItem
import unnamed.throttleClick

/**
 * The data binding and the base ViewModel type come from BusinessBaseActivity; this screen's own
 * work goes through playerViewModel, which owns the sleep timer.
 */
class TimerActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTimerBinding>() {

    /**
     * Created on first access, which happens in initView; ViewModelProvider scoped to this
     * activity hands back the same instance across configuration changes.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Read only once, in initView, to pass the saved row to the adapter; later taps update the
     * adapter and storage directly, not this field.
     */
    private var selectedPosition = 0

    /**
     * Built with the activity, before any view exists; it gets its rows and click listener in
     * initView.
     */
    private val timerAdapter = TimerAdapter()

    override fun getLayoutId() = R.layout.activity_timer

    override fun initView() {
        // Only the dark theme gets this bar setup; in the light theme no ImmersionBar call is made
        // here.
        if (DeviceCompat.isDarkTheme()) {
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(false)
                navigationBarColor(Color.BLACK)
                init()
            }
        }

        // Called before the click listeners are wired, so it has run before any getPlaylist or
        // timer call below.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // This is the row highlighted on entry. After a header custom pick it is -1, and otherwise
        // it is the last tapped row. It is read as an Int, so a value saved under this key with
        // another type fails here.
        selectedPosition = MMKVUtil.get("KEY_SET_POSITION", 0)
        // Both lists share row order 0 to 6 and the same storage key, so a saved index names the
        // same length in either layout. Lengths are in milliseconds, e.g. 10 * 60 * 1000L =
        // 600,000. The alternate list has no custom row because its custom pick comes from the
        // tv_custom_time view wired below.
        val list: List<TimerItem> = if (DeviceCompat.isAlternateLayout()) {
            arrayListOf(
                TimerItem("关闭", 0),
                TimerItem("10分钟", 10 * 60 * 1000L),
                TimerItem("20分钟", 20 * 60 * 1000L),
                TimerItem("30分钟", 30 * 60 * 1000L),
                TimerItem("40分钟", 40 * 60 * 1000L),
                TimerItem("50分钟", 50 * 60 * 1000L),
                TimerItem("60分钟", 60 * 60 * 1000L),
            )
        } else {
            // The last row is the only one built without a time argument. The click listener
            // treats a null time as the custom entry, so index 7 is what gets saved after a custom
            // pick here.
            arrayListOf(
                TimerItem("关闭", 0),
                TimerItem("10分钟", 10 * 60 * 1000L),
                TimerItem("20分钟", 20 * 60 * 1000L),
                TimerItem("30分钟", 30 * 60 * 1000L),
                TimerItem("40分钟", 40 * 60 * 1000L),
                TimerItem("50分钟", 50 * 60 * 1000L),
                TimerItem("60分钟", 60 * 60 * 1000L),
                TimerItem("自定义")
            )
        }


        mDataBinding.mustBackAny.throttleClick {
            finish()
        }

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TimerActivity)
            adapter = timerAdapter
        }
        timerAdapter.setList(list)
        timerAdapter.setSelectedPosition(selectedPosition)
        // Position is the adapter index of the tapped row and is looked up in timerAdapter.data
        // inside the callback, so the row is read when the playlist answer arrives.
        timerAdapter.setOnItemClickListener { _, _, position ->
            playerViewModel.getPlaylist { playlist ->
                if (playlist.isEmpty()) {
                    // With no playlist nothing is highlighted or saved and the timer is left as it
                    // was, even for the off row.
                    ToastUtils.showShort("当前没有播放歌曲")
                    return@getPlaylist
                }
                val timerItem = timerAdapter.data[position]
                val time = timerItem.time
                // A non-null zero is the off row; any other non-null length falls past this if to
                // the shared start code at the end.
                if (time != null){
                    // The off row clears the timer with cancelSleepTimer() instead of passing 0 to startSleepTimer.
                    if (0L == time) {//关闭
                        timerAdapter.setSelectedPosition(position)
                        MMKVUtil.save("KEY_SET_POSITION", position)
                        playerViewModel.cancelSleepTimer()
                        ToastUtil.showShort("设置成功，已经关闭定时")
                        return@getPlaylist
                    }

                }else{
                    // 自定义
                    val hours = arrayListOf<String>()//小时
                    val minutes = arrayListOf<String>()//分钟
                    //选项1
                    for (i in 0 until 24) {//循环添加条目
                        // The wheel entries are the strings 0 to 23 and 0 to 59, so a selected
                        // index equals the number shown and is used directly as hours and minutes.
                        hours.add("$i")
                    }
                    //选项2
                    for (i in 0 until 60) {//循环添加条目
                        minutes.add("$i")
                    }
                    // The builder's lambdas read this var, so it is declared before it is
                    // assigned. The dialog buttons only see the built view after build() returns, and
                    // the ?. guards the gap before then.
                    var pvCustomOptions: OptionsPickerView<String>? = null
                    // The select callback turns wheel indexes into milliseconds at 3,600,000 per
                    // hour and 60,000 per minute, so 1 and 30 give 5,400,000 ms and the text
                    // 1小时30分钟. options1 * 3600 is an Int of at most 82,800 before the Long
                    // multiply, so it cannot overflow. options3 and v are not used.
                    pvCustomOptions =
                        OptionsPickerBuilder(
                            this
                        ) { options1, options2, options3, v ->
                                //返回的分别是三个级别的选中位置
                                var timeCustom =
                                    (options1 * 3600 * 1000L) + (options2 * 60 * 1000L)
                                // Zero parts are left out of the text, so 2 hours and 0 minutes
                                // reads 2小时.
                                var strCustomTime = ""

                                if (options1 != 0) {
                                    strCustomTime += options1.toString() + "小时"
                                }

                                if (options2 != 0) {
                                    strCustomTime += options2.toString() + "分钟"
                                }

                                // A 0 hour, 0 minute pick does nothing: no timer, no save, no
                                // toast, and any running timer is left as it was.
                                if (timeCustom != 0L) {
                                    // The saved position is the custom row's own index, so that
                                    // row is highlighted next time.
                                    timerAdapter.setSelectedPosition(position)
                                    MMKVUtil.save("KEY_SET_POSITION", position)
                                    playerViewModel.startSleepTimer(timeCustom, SleepTimer.TimeoutAction.PAUSE)
                                    ToastUtil.showShort("设置成功，将于" + strCustomTime + "后自动关闭")
                                }

                            }
                            .setSelectOptions(0, 0)
                            .setLabels("小时", "分钟", null) //单位
                            .isCenterLabel(true)
                            .setItemVisibleCount(5)
                            .setContentTextSize(14)
                            .isAlphaGradient(true)
                            .setTextColorCenter(if (DeviceCompat.isDarkTheme()) ColorUtil.parseColor("#FFFFFFFF") else ColorUtil.parseColor(
                                "#3D3D3D"
                            ))
                            .setTextColorOut(if (DeviceCompat.isDarkTheme()) ColorUtil.parseColor("#FFFFFFFF") else ColorUtil.parseColor(
                                "#3D3D3D"
                            ))
                            .setTypeface(Typeface.DEFAULT_BOLD)
                            .setLineSpacingMultiplier(3.0f)
                            .setDividerColor(ColorUtil.parseColor("#00000000"))
                            .setCyclic(true, true, true)
                            .setBgColor(0)
                            .setLayoutRes(
                                com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_custom_timer
                            ) { v ->
                                        //自定义布局中的控件初始化及事件处理
                                        val mustCancelAny =
                                            v.findViewById<View>(com.jzyldqxkkykj.xkkykjjzyldq.R.id.must_cancel_any)
                                        // Both ids are looked up in the dialog_custom_timer
                                        // layout; if either is absent, its ?.let skips that
                                        // button's wiring.
                                        val mustConfirmAny =
                                            v.findViewById<View>(com.jzyldqxkkykj.xkkykjjzyldq.R.id.must_confirm_any)
                                        mustCancelAny?.let {
                                            it.throttleClick {
                                                // Cancel only dismisses and never calls returnData,
                                                // so the select callback does not run and nothing is
                                                // set.
                                                pvCustomOptions?.dismiss()
                                            }

                                        }
                                        mustConfirmAny?.let {
                                            it.throttleClick {
                                                // The dialog is closed first and then returnData() runs,
                                                // which triggers the select callback above with the
                                                // current wheel positions.
                                                pvCustomOptions?.dismiss()
                                                pvCustomOptions?.returnData()
                                            }
                                        }
                                }
                            .build()

                        // Only two wheels get data; the null third list matches the null third
                        // label.
                        pvCustomOptions?.setPicker(hours, minutes, null)
                        pvCustomOptions?.show()
                    // Every path out of this else branch returns, so the code below only runs with
                    // a non-null, non-zero time, which is why time can be passed there as a Long.
                    return@getPlaylist
                }

                timerAdapter.setSelectedPosition(position)
                MMKVUtil.save("KEY_SET_POSITION", position)
                // The timeout action is PAUSE; e.g. the 30分钟 row passes 1,800,000 ms.
                playerViewModel.startSleepTimer(time, SleepTimer.TimeoutAction.PAUSE)
                // The toast reuses the row label, e.g. 将于30分钟后自动关闭.
                ToastUtil.showShort("设置成功，将于" + timerItem.label + "后自动关闭")
            }

        }

        // In the alternate layout the custom pick comes from the tv_custom_time view, not a list
        // row. findViewById gives null when the layout lacks it, and the ?.let then skips the
        // wiring. Unlike row taps, this path does not check the playlist first.
        if (DeviceCompat.isAlternateLayout()) {
            //自定义
            var customTime =
                mDataBinding.root.findViewById<View>(com.jzyldqxkkykj.xkkykjjzyldq.R.id.tv_custom_time)
            // 自定义时间
            customTime?.let {
                it.throttleClick {
                    val hours = arrayListOf<String>()//小时
                    val minutes = arrayListOf<String>()//分钟
                    //选项1
                    for (i in 0 until 24) {//循环添加条目
                        hours.add("$i")
                    }
                    //选项2
                    for (i in 0 until 60) {//循环添加条目
                        minutes.add("$i")
                    }
                    var pvCustomOptions: OptionsPickerView<String>? = null
                    // Same picker as the row version, except the text uses 时 and 分, the colors are
                    // fixed rather than theme-based and the content text size is 16.
                    pvCustomOptions =
                        OptionsPickerBuilder(
                            this
                        ) { options1, options2, options3, v ->
                                //返回的分别是三个级别的选中位置
                                var timeCustom =
                                    (options1 * 3600 * 1000L) + (options2 * 60 * 1000L)

                                var strCustomTime = ""
                                if (options1 != 0) {
                                    strCustomTime += options1.toString() + "时"
                                }

                                if (options2 != 0) {
                                    strCustomTime += options2.toString() + "分"
                                }

                                if (timeCustom != 0L) {
                                    // -1 is saved because this pick is not tied to any row; on the
                                    // next launch setSelectedPosition gets -1, which matches no
                                    // row index.
                                    timerAdapter.setSelectedPosition(-1)
                                    MMKVUtil.save("KEY_SET_POSITION", -1)
                                    playerViewModel.startSleepTimer(timeCustom, SleepTimer.TimeoutAction.PAUSE)
                                    ToastUtil.showShort("设置成功，将于" + strCustomTime + "后自动关闭")
                                }

                            }
                            .setSelectOptions(0, 0)
                            .setLabels("时", "分", null) //单位
                            .isCenterLabel(true)
                            .setItemVisibleCount(5)
                            .setContentTextSize(16)
                            .isAlphaGradient(true)
                            .setTextColorCenter(ColorUtil.parseColor("#050505"))
                            .setTextColorOut(ColorUtil.parseColor("#9F9F9F"))
                            .setTypeface(Typeface.DEFAULT_BOLD)
                            .setLineSpacingMultiplier(3.0f)
                            .setDividerColor(0)
                            .setCyclic(true, true, true)
                            .setBgColor(0)
                            .setLayoutRes(
                                com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_custom_timer
                            ) { v ->
                                        //自定义布局中的控件初始化及事件处理
                                        val mustCancelAny =
                                            v.findViewById<View>(com.jzyldqxkkykj.xkkykjjzyldq.R.id.must_cancel_any)
                                        val mustConfirmAny =
                                            v.findViewById<View>(com.jzyldqxkkykj.xkkykjjzyldq.R.id.must_confirm_any)
                                        mustCancelAny?.let {
                                            it.throttleClick { pvCustomOptions?.dismiss() }
                                        }
                                        mustConfirmAny?.let {
                                            it.throttleClick {
                                                pvCustomOptions?.dismiss()
                                                pvCustomOptions?.returnData()
                                            }

                                        }
                                }
                            .build()

                    pvCustomOptions?.setPicker(hours, minutes, null)
                    pvCustomOptions?.show()
                }

            }

        }
    }

    override fun initDataObserver() {

    }

    /**
     * Only the alternate layout names its own status bar view, v_status_bar; if that id is absent,
     * findViewById gives null and null is returned.
     */
    override fun statusBarView(): View? {
        if (DeviceCompat.isAlternateLayout()) {
            return mDataBinding.root.findViewById<View>(com.jzyldqxkkykj.xkkykjjzyldq.R.id.v_status_bar)
        } else {
            return super.statusBarView()
        }
    }

    companion object

}
