/*
 * Ends the session by registering a tourist account through the repository, saving the returned
 * login info, then setting logoutState to true. Failures go to the shared default handler, and the
 * flag is set only on success.
 */
package com.welveno.play.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch
import unnamed.LoginInfoHolder

class SetActivityViewModel : BaseViewModel<ApiRepository>() {

    val logoutState = MutableLiveData<Boolean>()

    fun logout() {
        viewModelScope.launch {
            // Logging out switches the session back to a tourist account
            repository.doRegisterTourist().success {
                // The login info is saved first so observers of logoutState already see the new
                // login.
                LoginInfoHolder.saveLoginInfo(this)
                logoutState.value = true
            }.defaultFailedAndError()
        }
    }
}
