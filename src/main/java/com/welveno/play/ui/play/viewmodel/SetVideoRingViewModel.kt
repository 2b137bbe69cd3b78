/*
 * An empty view model on the API repository base.
 */
package com.welveno.play.ui.play.viewmodel

import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository

class SetVideoRingViewModel : BaseViewModel<ApiRepository>()
