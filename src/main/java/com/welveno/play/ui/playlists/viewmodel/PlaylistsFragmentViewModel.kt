/*
 * Empty ViewModel that only fills the playlists fragment's base-class type parameter.
 */
package com.welveno.play.ui.playlists.viewmodel

import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository

class PlaylistsFragmentViewModel : BaseViewModel<ApiRepository>() {
}
