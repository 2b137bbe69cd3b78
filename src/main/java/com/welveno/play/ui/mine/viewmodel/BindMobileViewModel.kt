/*
 * Drives binding a mobile number: doSendCode checks whether the number is already registered
 * before it asks for a code, and doBind then submits the number with that code. Both calls run in
 * viewModelScope and report success only through their LiveData. Failures are handled by
 * defaultFailedAndError.
 */
package com.welveno.play.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.ToastUtil
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch
import unnamed.UserCache

class BindMobileViewModel : BaseViewModel<ApiRepository>() {

    private val _bindSuccess = MutableLiveData<Boolean>()
    val bindSuccessLive : LiveData<Boolean> = _bindSuccess

    private val _sendCodeSuccess = MutableLiveData<Boolean>()
    val sendCodeSuccessLive : LiveData<Boolean> = _sendCodeSuccess

    fun doBind(phone: String, code: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            map["mobile"] = phone
            map["verifyCode"] = code
            // The mobile is cached only after the server accepts the binding, and before observers
            // are told.
            repository.bindingMobile(map).success {
                UserCache.saveMobile(phone)
                _bindSuccess.value = true
            }.defaultFailedAndError()
        }
    }

    fun doSendCode(phone: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            map["mobile"] = phone
            repository.doCenterCheckMobileStatus(map).success {
                val codeParams = hashMapOf<String, Any>()
                codeParams["mobile"] = phone
                // A code is sent only when isRegister parses to 0; any other number, an unparsable
                // string or null shows the already-registered toast instead.
                it.isRegister?.let { isRegister ->
                    if (isRegister.toIntOrNull() == 0) {
                        repository.sendVerifyCode(codeParams).success {
                            // This LiveData is only ever set to true, so observers react to
                            // success and never see a false value.
                            _sendCodeSuccess.value = true
                        }.defaultFailedAndError()
                    }else{
                        ToastUtil.showShort("该手机号已注册")
                    }
                }?: run{ToastUtil.showShort("该手机号已注册") }
            }.defaultFailedAndError()
        }
    }
}
