/*
 * Binds BaseViewModel to ApiRepository and adds no state or methods of its own.
 */
package com.welveno.play.ui.mine.viewmodel

import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository

class AboutViewModel : BaseViewModel<ApiRepository>()
