/*
 * Sends a password change with the new and confirmed password and reports success through a
 * read-only LiveData. Errors go to the shared default handler.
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
import java.util.HashMap

class SetPasswordViewModel : BaseViewModel<ApiRepository>() {

    private val updateState = MutableLiveData<Boolean>()
    /**
     * This is a read-only view of updateState, so only this ViewModel can change it.
     */
    val updateStateLive: LiveData<Boolean> = updateState

    fun updatePassword(newPassword: String, confirmPassword: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["oldPassword"] = ""
            params["newPassword"] = newPassword
            params["confirmPassword"] = confirmPassword
            repository.doCenterUpdatePassword(params).success {
                // This runs only on success. viewModelScope runs on the main thread, so assigning
                // value directly is allowed.
                updateState.value = true
            }.defaultFailedAndError()
        }
    }
}
