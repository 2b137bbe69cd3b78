/*
 * Keeps the two form texts as the view pushes them in, and submit sends both at once.
 */
package com.welveno.play.ui.wyl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch

/** The feedback form of FeedbackActivityCopy: the texts as typed, sent by [submit]. */
class FeedbackViewModelCopy : BaseViewModel<ApiRepository>() {

    /**
     * Stored exactly as typed, with no trimming or length check here.
     */
    private var content = ""
    private var contact = ""
    private val result = MutableLiveData<Boolean>()

    fun setContent(text: String) {
        content = text
    }

    fun setContact(text: String) {
        contact = text
    }

    fun content(): String = content

    fun submitResult(): LiveData<Boolean> = result

    /**
     * Sends whatever the two fields hold at call time.
     */
    fun submit() {
        viewModelScope.launch {
            repository.doFeedBack(hashMapOf<String, Any>("content" to content, "contact" to contact)).success {
                // Only success posts a value, so observers get true and never false from this
                // method.
                result.value = true
            }.defaultFailedAndError()
        }
    }
}
