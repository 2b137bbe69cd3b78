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

    /**
     * Kept private so only this view model writes it; it receives only true, on success.
     */
    private val updateState = MutableLiveData<Boolean>()
    val updateStateLive: LiveData<Boolean> = updateState

    fun doCheck(etPassword1: String, etPassword2: String) {
        viewModelScope.launch {
            val generatedParams = HashMap<String, Any>()
            generatedParams["oldPassword"] = ""
            generatedParams["newPassword"] = etPassword1
            // Both entries go to the server unchanged; this class never compares them, so any
            // mismatch is rejected server-side.
            generatedParams["confirmPassword"] = etPassword2
            repository.doCenterUpdatePassword(generatedParams).success {
                updateState.value = true
            }.defaultFailedAndError()
        }
    }
}
