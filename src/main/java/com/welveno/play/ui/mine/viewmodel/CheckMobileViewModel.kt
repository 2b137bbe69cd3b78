/*
 * Backs the mobile check screen with two requests: doSendCode asks for a verify code for a number,
 * and doCheck submits the number and code. Each runs in viewModelScope and posts true to its own
 * LiveData only on success. Failures are handled by defaultFailedAndError and post nothing, so
 * observers see only true.
 */
package com.welveno.play.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch

class CheckMobileViewModel : BaseViewModel<ApiRepository>() {

    private val _checkSuccess = MutableLiveData<Boolean>()
    val checkSuccessLive: LiveData<Boolean> = _checkSuccess

    private val _sendCodeSuccess = MutableLiveData<Boolean>()
    val sendCodeSuccessLive: LiveData<Boolean> = _sendCodeSuccess

    fun doSendCode(mobile: String) {
        viewModelScope.launch {
            repository.sendVerifyCode(hashMapOf("mobile" to mobile)).success {
                _sendCodeSuccess.value = true
            }.defaultFailedAndError()
        }
    }

    fun doCheck(mobile: String, code: String) {
        viewModelScope.launch {
            repository.doCenterCheckMobileVerifyCode(hashMapOf("mobile" to mobile, "verifyCode" to code)).success {
                _checkSuccess.value = true
            }.defaultFailedAndError()
        }
    }
}
