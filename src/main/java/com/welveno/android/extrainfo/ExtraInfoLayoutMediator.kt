/*
 * Fetches extra-info entries for a project and app client in a coroutine on the caller's scope,
 * then hands the returned list to the wrapped ExtraInfoLayout.
 */
package com.welveno.android.extrainfo

import unnamed.ExtraInfoApi
import unnamed.NetworkClient
import unnamed.RequestExecutor
import unnamed.RequestResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ExtraInfoLayoutMediator(private val extraInfoLayout: ExtraInfoLayout) {

  /**
   * Created on first use inside attach and reused by later calls.
   */
  private val service by lazy {
    NetworkClient.getClient().create(ExtraInfoApi::class.java)
  }

  fun attach(scope: CoroutineScope, projectId: String, appClient: String, onItemClicked: (ExtraInfoLayout.ExtraInfo) -> Unit) {
    scope.launch {
      when (val result = RequestExecutor.execute({
        service.getExtraInfo(projectId, appClient)
      })) {
        is RequestResult.Success -> {
          // Any rows from an earlier attach are replaced, not appended to.
          extraInfoLayout.setItems(result.data.list, onItemClicked)
        }

        is RequestResult.Failure -> {
        }
      }
    }
  }
}
