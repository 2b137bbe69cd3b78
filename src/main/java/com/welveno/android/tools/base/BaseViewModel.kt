/*
 * Lazily builds the view model's model instance by reflection, from the class that getClazz
 * returns.
 */
package com.welveno.android.tools.base

import androidx.lifecycle.ViewModel
import unnamed.BaseModel
import com.welveno.base.extension.getClazz

open class BaseViewModel<R : BaseModel<*>> : ViewModel() {


    // 通过反射创建泛型参数对应的实例
    private val model: R by lazy {
        // Runs only on first access, and throws if that class has no no-argument constructor.
        getClazz<R>(this).getDeclaredConstructor().newInstance()
    }
}
