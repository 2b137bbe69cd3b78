package com.welveno.play.ui.mine.viewmodel

import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository

/** ContactServiceActivity's view model; the screen asks nothing of it. */
class ContactServiceViewModel : BaseViewModel<ApiRepository>()
