/*
 * Drives a settings screen: it binds toggles to the shared player state and to PlaySettings, and
 * routes row taps to other screens, a timer dialog or web pages. initView first hands the lazily
 * created PlayerViewModel to PlayerInitializer and then wires the click listeners.
 * initDataObserver keeps two switches in step with the player's LiveData and closes the screen
 * when the logout state emits. onResume refreshes the auto-play switch and the account rows each
 * time the screen returns, while the activity registers as a teenage-mode listener during wiring
 * and unregisters in onDestroy.
 */
package com.welveno.play.ui.mine.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.util.LoadingUtils
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivitySetBinding
import com.welveno.play.teenage.TeenageActivity
import com.welveno.play.teenage.TeenageModeFacade
import com.welveno.play.teenage.TeenageModeListener
import com.welveno.play.ui.mine.viewmodel.SetActivityViewModel
import com.welveno.play.ui.play.dialog.SetTimerDialog
import com.welveno.play.ui.web.WebViewActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R

import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel

import unnamed.AppUrls
import unnamed.DeviceCompat
import unnamed.LoginHelper
import unnamed.PlaySettings
import unnamed.PlayerInitializer
import unnamed.throttleClick
import unnamed.ViewVisibility
import unnamed.show

class SetActivity : AdBaseActivity<SetActivityViewModel, ActivitySetBinding>(), TeenageModeListener {

    /**
     * Obtained through ViewModelProvider scoped to this activity; the lazy delegate gives
     * initView, the observers and the click handlers one shared instance.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.activity_set

    /**
     * The listener is removed before super.onDestroy so the facade stops calling onStatusChanged
     * on a screen being torn down; the call is made even when the teenager row was absent and no
     * listener was added.
     */
    override fun onDestroy() {
        TeenageModeFacade.removeListener(this)
        super.onDestroy()
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
        // The player-option switch mirrors whether the sleep timer has started; this class only
        // displays that state and sets no click handler for it.
        playerViewModel.getSleepTimerStarted().observe(this) { autoPlay ->
            mDataBinding.switchPlayerOption.isChecked = autoPlay
        }
        // Both PLAYLIST_LOOP and SHUFFLE count as looping, so any other mode, such as LOOP, shows
        // the switch off.
        playerViewModel.getPlayMode().observe(this) { loopMode ->
            mDataBinding.switchListLoop.isChecked =
                loopMode == PlayMode.PLAYLIST_LOOP || loopMode == PlayMode.SHUFFLE
        }

        // The emitted value is ignored: the screen finishes on any emission, whether the logout
        // reported success or not.
        mViewModel.logoutState.observe(this) { isSuccess ->
            finish()
        }
    }

    override fun initView() {
        // Runs before the listeners are wired, so PlayerInitializer has the view model before any
        // row, such as the play-mode row, can read or change it.
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        mDataBinding.titleBar.tvTitle.text = "设置"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        initClickListeners()
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume rather than once in initView, so a value changed elsewhere is shown
        // when the user comes back.
        mDataBinding.switchAutoPlay.isChecked = PlaySettings.isAutoPlay()

        // The account row and the logout button share one condition, so they are always shown or
        // hidden together.
        if (PlaySettings.isAccountBound()) {
            mDataBinding.rlAccountSet.show()
            mDataBinding.tvLogout.show()
        } else {
            ViewVisibility.hide(mDataBinding.rlAccountSet)
            ViewVisibility.hide(mDataBinding.tvLogout)
        }
    }

    private fun initClickListeners() {

        mDataBinding.rlAbout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AboutActivity::class.java
                )
            )
        }

        mDataBinding.rlAccountSet.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    PersonActivity::class.java
                )
            )
        }

        // Tapping the whole row flips both the switch and the stored setting to the same value, so
        // the two stay equal until onResume reloads from PlaySettings.
        mDataBinding.rlAutoPlay.setOnClickListener {
            if (mDataBinding.switchAutoPlay.isChecked) {
                mDataBinding.switchAutoPlay.isChecked = false
                PlaySettings.setAutoPlay(false)
            } else {
                PlaySettings.setAutoPlay(true)
                mDataBinding.switchAutoPlay.isChecked = true
            }
        }

        // No cache is actually cleared; a loading dialog is shown for two seconds
        mDataBinding.rlClearCache.setOnClickListener {
            LoadingUtils.showLoadingDialog(this, "正在清除缓存")
            // The callback is posted on the row view; after 2000 ms it closes the loading dialog
            // and then shows the success toast.
            mDataBinding.rlClearCache.postDelayed({
                LoadingUtils.closeDialog()
                ToastUtil.showShort("清除成功")
            }, 2000)
        }

        mDataBinding.rlFeedback.setOnClickListener {
            startActivity(Intent(this@SetActivity, FeedbackActivity::class.java))
        }


        // From PLAYLIST_LOOP it goes to LOOP, and from any other value, including SHUFFLE or null
        // before the LiveData has emitted, it goes to PLAYLIST_LOOP; the switch then updates
        // through the play-mode observer, not here.
        mDataBinding.rlPlayMode.setOnClickListener {
            val currentLoopMode = playerViewModel.getPlayMode().value
            val nextLoopMode = if (currentLoopMode == PlayMode.PLAYLIST_LOOP) {
                PlayMode.LOOP
            } else {
                PlayMode.PLAYLIST_LOOP
            }
            playerViewModel.setPlayMode(nextLoopMode)
        }

        // Swallows clicks; this row has no action
        mDataBinding.rlNoAction.setOnClickListener {  }

        mDataBinding.rlTimer.setOnClickListener {
            SetTimerDialog().show(
                requireActivity().supportFragmentManager,
                SetTimerDialog::class.java.simpleName
            )
        }

        // Only starts the logout; closing the screen is left to the logoutState observer.
        mDataBinding.tvLogout.setOnClickListener {
            mViewModel.logout()
        }

        // The row may be absent from the layout, in which case no listener is registered and no
        // label or click is set; when present, the label is set once from isActive and later kept
        // current by onStatusChanged.
        findViewById<View>(R.id.ll_teenager)?.also { teenager ->
            TeenageModeFacade.addListener(this)
            teenager.findViewById<TextView>(R.id.tv_teenager)?.text =
                    when (TeenageModeFacade.isActive) {
                        true -> "已开启"
                        false -> "未开启"
                    }
            teenager.throttleClick {
                TeenageActivity.open(requireActivity())
            }
        }

        // The login check runs at click time, so a user who logs in later reaches the contact
        // screen on the next tap.
        findViewById<View>(R.id.ll_contact_us)?.apply {
            throttleClick {
                if (DeviceCompat.isLoggedIn()) {
                    startActivity(Intent(requireContext(), ContactServiceActivity::class.java))
                } else {
                    LoginHelper.goLogin(this@SetActivity)
                }
            }
        }
        // A row missing from the layout is skipped by the safe call rather than failing.
        mDataBinding.root.findViewById<View>(R.id.rl_personal_info)?.apply {
            throttleClick {
                WebViewActivity.open(requireContext(), AppUrls.personalInfoUrl())
            }
        }
        mDataBinding.root.findViewById<View>(R.id.rl_third_info)?.apply {
            throttleClick {
                WebViewActivity.open(requireContext(), AppUrls.thirdPartyUrl())
            }
        }

        // Checked once when the listeners are wired: if none of the three conditions holds then,
        // the agreement and privacy rows get no click handler from this code.
        if (DeviceCompat.isSpecialRegion() || DeviceCompat.isOverseas() || DeviceCompat.isLoggedIn()) {
            mDataBinding.root.findViewById<View>(R.id.ll_user_agreement)?.apply {
                throttleClick {
                    WebViewActivity.open(requireActivity(), AppUrls.userAgreementUrl())
                }
            }
            mDataBinding.root.findViewById<View>(R.id.ll_privacy_policy)?.apply {
                throttleClick {
                    WebViewActivity.open(requireActivity(), AppUrls.privacyPolicyUrl())
                }
            }
        }
    }

    /**
     * Called by TeenageModeFacade when the mode changes; it writes the same two labels as the
     * setup code, looking up tv_teenager from the activity's views.
     */
    override fun onStatusChanged(enabled: Boolean) {
        findViewById<TextView>(R.id.tv_teenager)?.text =
            when (enabled) {
                true -> "已开启"
                false -> "未开启"
            }
    }

}
