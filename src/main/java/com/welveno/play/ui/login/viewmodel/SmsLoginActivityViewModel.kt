/*
 * Runs the SMS login screen's two requests: sendSms asks the repository to text a code to a phone
 * number, and login signs in with that number and code. Each request runs in viewModelScope. Only
 * a success sets its LiveData to true, and failures go to defaultFailedAndError, so observers of
 * either flag only ever see true.
 */
package com.welveno.play.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch
import unnamed.LoginInfoHolder

class SmsLoginActivityViewModel : BaseViewModel<ApiRepository>() {

    private val sendSms = MutableLiveData<Boolean>()
    private val login = MutableLiveData<Boolean>()

    fun sendSmsSuccess(): LiveData<Boolean> = sendSms

    fun loginSuccess(): LiveData<Boolean> = login

    fun sendSms(phone: String) {
        viewModelScope.launch {
            repository.sendMobileCode(hashMapOf("mobile" to phone)).success {
                sendSms.value = true
            }.defaultFailedAndError()
        }
    }

    /** The session is stored before [loginSuccess] fires, as in SetActivityViewModel.logout. */
    fun login(phone: String, code: String) {
        viewModelScope.launch {
            repository.doRegisterByMobile(hashMapOf("mobile" to phone, "verifyCode" to code)).success {
                LoginInfoHolder.saveLoginInfo(it)
                login.value = true
            }.defaultFailedAndError()
        }
    }
}
