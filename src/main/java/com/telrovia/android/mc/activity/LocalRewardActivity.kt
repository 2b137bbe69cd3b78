/*
 * Plays a reward video full screen from a URL passed in the launch intent, runs a countdown held
 * in CountDownViewModel, and reports the outcome through RewardResultNotifier. start packs
 * VideoBean fields into extras, and initView reads them back, sets up the player and wires the
 * clicks. A collector bound to the RESUMED state shows the remaining seconds. Player state drives
 * the countdown: playing starts it, while idle, error and onPause stop it. Closing before the view
 * model reports the countdown finished pauses both and opens a dialog to give up or continue;
 * closing afterwards reports the reward.
 */
package com.telrovia.android.mc.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.telrovia.android.mc.core.R
import com.telrovia.android.mc.core.reward.CountDownViewModel
import com.telrovia.android.mc.repository.model.VideoBean

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.AdJumpHandler
import unnamed.AdLogger
import unnamed.RewardResultNotifier
import unnamed.WindowHelper

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class LocalRewardActivity : FragmentActivity() {

    private lateinit var videoView: VideoView
    private lateinit var countDownContainer: ViewGroup
    private lateinit var countDownTextView: TextView
    private lateinit var bottomImageView: ImageView
    private lateinit var imageClose: ImageView

    /**
     * viewModels scopes the view model to this activity, so it and its countdown survive
     * configuration changes while views are rebuilt.
     */
    private val viewModel by viewModels<CountDownViewModel>()

    companion object {

        /**
         * 启动视频播放页
         */
        fun start(
            context: Context, adBean: VideoBean, isLoop: Boolean = true,
            isMute: Boolean = false, countDownTime: Int = 10
        ) {
            // These extra keys must match the ones initView reads, and the defaults read there
            // (true, false, 10) mirror the parameter defaults here.
            val intent = Intent(context, LocalRewardActivity::class.java)
            intent.putExtra("loop_player", isLoop)
            intent.putExtra("is_mute", isMute)
            intent.putExtra("countdown_time", countDownTime)
            intent.putExtra("videoUrl", adBean.videoUrl)
            intent.putExtra("jumpType", adBean.jumpType)
            intent.putExtra("jumpUrl", adBean.jumpUrl)
            intent.putExtra("imageUrl", adBean.imgUrl)
            context.startActivity(intent)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 right after finish turns off the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * 关闭倒计时页面.
     *
     * @param rewardType 结果码，放弃奖励时为0，无视频地址时为-2
     */
    private fun finishWithResult(rewardType: Int) {
        // Callers pass 0 when the user gives up and -2 when the intent has no video URL; the code
        // is sent before the activity closes.
        RewardResultNotifier.notifyResult(rewardType)
        finish()
    }

    /**
     * 奖励发放完毕，退出落地页
     */
    private fun dismissReward() {
        RewardResultNotifier.notifyRewarded()
        finish()
    }

    /**
     * 关闭点击事件
     */
    private fun onCloseClicked(view: View) {
        // Before the countdown ends, both video and countdown are paused so no time passes while
        // the dialog is open.
        if (!viewModel.isFinished()) {
            videoView.pause()
            viewModel.stop()
            // The first block closes with result 0. The second restarts the countdown and resumes
            // the video, so a run paused at 7 seconds goes on from the view model's remaining
            // value.
            showRewardDialog(viewModel.getRemainingSeconds(), { finishWithResult(0) }, {
                viewModel.start()
                videoView.resume()
            })
        } else {
            dismissReward()
        }
    }

    /**
     * 底部图片跳转事件
     */
    private fun onJumpClicked(jumpType: String?, jumpUrl: String?, view: View) {
        // Missing jump fields are passed as empty strings, so the handler never receives null.
        AdJumpHandler.jump(this, jumpType ?: "", jumpUrl ?: "")
    }

    /**
     * 提示对话框
     */
    private fun showRewardDialog(
        seconds: Int,
        giveUpBlock: () -> Unit,
        continueBlock: () -> Unit
    ): Dialog {
        val dialog = Dialog(this, R.style.RewardDialogStyle)
        val inflater = LayoutInflater.from(this)
        val rootView = inflater.inflate(R.layout.dialog_reward_tip, null) // 获取对话框的根视图
        val textView = rootView.findViewById<TextView>(R.id.dialog_message)
        val giveUpButton = rootView.findViewById<View>(R.id.dialog_give_up) // 找到放弃奖励按钮
        val continueButton = rootView.findViewById<View>(R.id.dialog_continue) // 找到继续观看按钮
        // With seconds = 7, the dialog reads "观看视频7s后即可获得奖励".
        textView.text = "观看视频${seconds}s后即可获得奖励"
        // 添加 OnClickListener 监听器
        giveUpButton.setOnClickListener { view ->
            onGiveUpClicked(dialog, giveUpBlock, view)
        }
        continueButton.setOnClickListener { view ->
            onContinueClicked(dialog, continueBlock, view)
        }

        dialog.setContentView(rootView)

        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The edited attributes are assigned back so the window applies the full-screen size; a
        // null window skips both steps.
        window?.attributes = layoutParams

        // Touching outside or pressing back dismisses the dialog without running either block.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 放弃奖励点击
     */
    private fun onGiveUpClicked(dialog: Dialog, giveUpBlock: () -> Unit, view: View) {
        dialog.dismiss()
        giveUpBlock()
    }

    /**
     * 继续观看点击
     */
    private fun onContinueClicked(dialog: Dialog, continueBlock: () -> Unit, view: View) {
        dialog.dismiss()
        continueBlock()
    }

    private fun initView() {
        videoView = findViewById(R.id.video_view)
        countDownContainer = findViewById(R.id.count_down_container)
        countDownTextView = findViewById(R.id.count_down_text)
        bottomImageView = findViewById(R.id.bottom_image)
        imageClose = findViewById(R.id.image_close)

        val videoUrl = intent.getStringExtra("videoUrl")
        // A null or empty URL ends the page at once with -2. Everything below is skipped,
        // including the back-press override and the countdown setup.
        if (videoUrl.isNullOrEmpty()) {
            finishWithResult(-2)
        } else {
            val isLoop = intent.getBooleanExtra("loop_player", true)
            val isMute = intent.getBooleanExtra("is_mute", false)
            val countDownTime = intent.getIntExtra("countdown_time", 10)
            val jumpType = intent.getStringExtra("jumpType")
            val jumpUrl = intent.getStringExtra("jumpUrl")
            val imageUrl = intent.getStringExtra("imageUrl")
            // Only player setup is inside the try; a failure is logged, and the countdown and
            // clicks below are still set up.
            try {
                videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
                videoView.setUrl(videoUrl)
                videoView.setLooping(isLoop)
                videoView.setMute(isMute)
                videoView.start()
            } catch (e: Exception) {
                AdLogger.error("CJAdSdk.AdLoad.Reward", e,"Local Reward Play error.")
            }
            // The countdown container and close button start hidden and first appear when the
            // collector receives a positive second.
            countDownContainer.visibility = View.GONE
            imageClose.visibility = View.GONE
            imageClose.setOnClickListener(this::onCloseClicked)
            videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {

                }

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        // A playback error stops the countdown and reports -2 but leaves the
                        // activity open; the user can leave only through the close button if it is
                        // already visible.
                        VideoView.STATE_ERROR -> {
                            viewModel.stop()
                            RewardResultNotifier.notifyResult(-2)
                        }

                        // The countdown only advances while the player reports playing, so
                        // buffering before the first frame does not use up reward time.
                        VideoView.STATE_PLAYING -> {
                            viewModel.start()
                        }

                        VideoView.STATE_IDLE -> {
                            viewModel.stop()
                        }
                    }
                }
            })
            if (!imageUrl.isNullOrEmpty()) {
                //底部图片，延迟1秒加载
                bottomImageView.postDelayed({
                    Glide.with(bottomImageView).load(imageUrl).into(bottomImageView)
                }, 1_000L)
                bottomImageView.setOnClickListener { view ->
                    onJumpClicked(jumpType, jumpUrl, view)
                }
            }
            //禁用系统返回键
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                // This always-enabled callback consumes every back press, so the close button is
                // the only way out.
                override fun handleOnBackPressed() {
                    // 忽略返回键
                }
            })
            // The countdown length comes from the intent, 10 seconds by default.
            viewModel.restart(countDownTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setupWindow(this)
        setContentView(R.layout.activity_local_reward)
        initView()
        //收集倒计时更新
        lifecycleScope.launch {
            this@LocalRewardActivity
                .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.countDown
                        .collectLatest { second ->
                            if (second > 0) {
                                // The close button is never hidden again here, so once a positive
                                // second shows it, it stays available after the countdown ends.
                                countDownContainer.visibility = View.VISIBLE
                                imageClose.visibility = View.VISIBLE
                                countDownTextView.text = "奖励将于${second}s后发放"
                            } else {
                                // A value of zero or less clears the text and hides only the
                                // container.
                                countDownTextView.text = ""
                                countDownContainer.visibility = View.GONE
                            }
                        }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here; onPause pauses it and its countdown, and onResume resumes
        // it, which restarts the countdown when it plays again.
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
        // Stopping here keeps time spent in the background out of the countdown.
        viewModel.stop()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }
}
