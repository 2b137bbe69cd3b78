package com.welveno.play.ui.wyl.vm

import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository

/** The view model KnowlageFragment is typed with; it asks nothing of it. */
class HomeFragmentCopyViewModel : BaseViewModel<ApiRepository>()
