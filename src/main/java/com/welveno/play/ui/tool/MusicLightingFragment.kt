/*
 * Runs a disco-style light screen. A click on the switch asks for camera permission, looks up a
 * camera that reports a flash unit, then toggles between an on state, which starts the disco view
 * and a background coroutine, and an off state. While on, the coroutine waits one interval, then
 * on each tick paints the root background with the next color on the main thread, flips the torch
 * and waits again. Stopping cancels that job, resets the index, paints black and forces the torch
 * off, and onDestroy runs the same stop path. The click handler and the coroutine share the flags
 * and the color index.
 */
package com.welveno.play.ui.tool

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.FragmentMusicLightingBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogHelper as DialogUtil
import com.didichuxing.doraemonkit.util.IntentUtils
import com.permissionx.guolindev.PermissionX
import unnamed.throttleClick
import androidx.core.graphics.toColorInt

class MusicLightingFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicLightingBinding>() {
    private var lightOn = false
    private var permissionDialog: Dialog? = null
    /**
     * Eight hex colors cycled in list order; toColorInt parses each one at the moment it is
     * painted.
     */
    private val colors = listOf("#d81e06", "#36ab60", "#ea9518", "#08f3e5", "#f6ef37", "#1195db", "#ffffff", "#000000")
    private var colorIndex = 0
    /**
     * Checked after each tick: stopFlashing sets it false so that a tick already in flight breaks
     * out instead of delaying again.
     */
    private var looping = true
    private var flashJob: Job? = null

    // 相機管理器和閃光燈控制
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    /**
     * Tracks the last value toggleTorch sent to setTorchMode, so the torch alternates on every
     * tick.
     */
    private var torchOn = false
    private val intervalMs = 500L // 每次切換的間隔時間

    companion object {
        fun newInstance(): MusicLightingFragment {
            return MusicLightingFragment()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_lighting;
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }


    override fun initView() {
        //灯光开启/关闭
        mDataBinding.tvLightSwitch.throttleClick {
            showPermissionDialogAndRequest(requireActivity(), {
                // cameraId stays null until a flash camera is found, so the lookup runs on the
                // first granted click and again after any failed lookup.
                if (cameraId!=null){
                    toggleLight()
                }else{
                    initCamera()
                    toggleLight()
                }
            }, {
                //未赋予权限
                DialogUtil.showPermissionDeniedDialog(
                    requireActivity(),
                    "权限提示", "disco灯光功能需要相机权限，请授予相"
                ) { startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(requireActivity().packageName)) }
            })

        }
    }

    private fun showPermissionDialogAndRequest(
        activity: FragmentActivity,
        onAllGranted: (() -> Unit),
        onNotAllGranted: (() -> Unit)
    ) {
        permissionDialog = DialogUtil.showPermissionExplainDialog(
            "摄像头权限使用说明：",
            "获取摄像头使用权限是为了使用disco灯",
        requireActivity() as AdBaseActivity<*, *>
        )
        // The explanation dialog is shown before the request and dismissed in the callback whether
        // or not the permission was granted.
        PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                permissionDialog?.dismiss()
                if (allGranted) {
                    onAllGranted.invoke()
                } else { // 权限请求被拒绝
                    // The dialog that points to app settings appears only when the system will no
                    // longer show a rationale; an ordinary denial just returns.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        onNotAllGranted.invoke() // 不再提示权限时的展示对话框
                    }
                }
            }
    }

    private fun initCamera() {
        // 初始化相机管理器
        cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // If no camera reports a flash, findFlashCameraId throws and cameraId stays null, so
            // every torch call below does nothing.
            cameraId = findFlashCameraId()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            ToastUtil.showShort("没有发现带手电筒的相机")
        }
    }

    /**
     * 停止闪烁
     */
    private fun stopFlashing() {
        flashJob?.cancel()
        looping = false
        colorIndex = 0

        mDataBinding.rootLayout.setBackgroundColor("#000000".toColorInt())

        // 确保闪光灯关闭
        turnTorchOff()
    }
    private fun startFlashing() {
        looping = true
        // A tick still running when the last stop reset the index may have advanced it.
        colorIndex = 0
        // The first color is painted only after one intervalMs wait, so for 500 ms after start the
        // background keeps its previous color.
        flashJob = GlobalScope.launch(Dispatchers.Default) {
            // 等待间隔
            if (looping) {
                delay(intervalMs)
            } else {
                return@launch
            }

            // 循环颜色变换和闪光灯控制
            while (true) {
                // The loop runs on Dispatchers.Default; the background is set on the main thread.
                // colorIndex advances once per tick and wraps, so with 8 colors index 7 goes back to 0.
                withContext(Dispatchers.Main) {
                    mDataBinding.rootLayout.setBackgroundColor(colors[colorIndex].toColorInt())
                }

                // 控制闪光灯
                toggleTorch()

                    // Each tick paints, flips the torch and then advances. If torchOn was false at
                    // start, the torch is on for indexes 0, 2, 4 and 6 and off for 1, 3, 5 and 7,
                    // and this pairing holds on every cycle because the count is even.
                    colorIndex = (colorIndex + 1) % colors.size
                if (looping) {
                    delay(intervalMs)
                } else {
                    break
                }
            }
        }
    }


    /**
     * 切换闪光灯状态
     */
    private fun toggleTorch() {
        try {
            cameraId?.let { id ->
                cameraManager?.let { manager ->
                    torchOn = !torchOn
                    manager.setTorchMode(id, torchOn)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun toggleLight() {
        try {
            // lightOn picks the direction, and the label is set to the action the next click will
            // take.
            if (lightOn) {
                mDataBinding.discoView.stopLighting() // 停止灯光
                lightOn = false
                mDataBinding.tvLightSwitch.text = "开启灯光"
                stopFlashing()
            } else {
                mDataBinding.discoView.startLighting() // 开启灯光
                lightOn = true
                mDataBinding.tvLightSwitch.text = "关闭灯光"
                startFlashing()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭手电筒
     */
    private fun turnTorchOff() {
        // Forces the torch off without touching torchOn, so the field may still read true after a
        // stop; the next toggleTorch then flips it to false and sends off.
        try {
            cameraId?.let { id ->
                cameraManager?.let { manager ->
                    manager.setTorchMode(id, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 查找带闪光灯的相机ID
     */
    @Throws(CameraAccessException::class)
    private fun findFlashCameraId(): String {
        // Returns the first id in cameraIdList whose FLASH_INFO_AVAILABLE is true, and a missing
        // key counts as no flash. A null cameraManager skips the search and goes straight to the
        // throw.
        cameraManager?.let { manager ->
            // 遍历所有相机
            for (id in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(id)

                // 检查相机是否有闪光灯
                val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

                if (hasFlash) {
                    return id
                }
            }
        }

        // 如果没有找到带闪光灯的相机，抛出异常
        throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera with flashlight found")
    }

    /**
     * stopFlashing runs after super.onDestroy and still uses the binding, so the torch is set off
     * when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //确保页面销毁时关闭闪光灯
        stopFlashing()
    }


}
