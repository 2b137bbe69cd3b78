/*
 * Gives view models a lazily built repository R, created through its no-argument constructor on
 * first use.
 */
package com.welveno.base.base

import androidx.lifecycle.ViewModel
import com.welveno.base.extension.getClazz

open class BaseViewModel<R : BaseRepository> : ViewModel() {
    protected val repository: R by lazy {
        getClazz<R>(this).getDeclaredConstructor().newInstance()
    }
}
