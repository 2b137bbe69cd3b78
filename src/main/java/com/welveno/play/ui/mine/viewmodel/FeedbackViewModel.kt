/*
 * Submits the feedback content and contact in one request inside viewModelScope. Only a success
 * sets the result to true; failures go to defaultFailedAndError and leave it unchanged.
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

/** Sends feedback to userFeedback/addFeedback; [submitResult] gets true once the server took it. */
class FeedbackViewModel : BaseViewModel<ApiRepository>() {

    private val result = MutableLiveData<Boolean>()

    fun submitResult(): LiveData<Boolean> = result

    fun submit(content: String, contact: String) {
        viewModelScope.launch {
            // Each call launches its own request, so two submits send two.
            repository.doFeedBack(hashMapOf<String, Any>("content" to content, "contact" to contact)).success {
                result.value = true
            }.defaultFailedAndError()
        }
    }
}
