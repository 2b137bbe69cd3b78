/*
 * Gives each screen fragment its binding and view model in a fixed order. onCreateView inflates
 * getLayoutId() through data binding and ties it to the view's lifecycle. onViewCreated then
 * fetches the view model and only after that runs initVar, initView and initDataObserver, so all
 * three may use mDataBinding and mViewModel. A subclass whose regEvent returns true stays on the
 * default EventBus from onViewCreated until onDestroyView.
 */
package com.welveno.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.extension.getClazz
import org.greenrobot.eventbus.EventBus

/**
 * Fragment twin of [BaseActivity]: binds getLayoutId(), builds VM from the generic arguments, then
 * runs initVar, initView and initDataObserver once the view exists.
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    protected abstract fun getLayoutId(): Int

    protected abstract fun initDataObserver()

    protected open fun initVar() {}

    protected abstract fun initView()

    open fun regEvent(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getClazz takes the first generic argument of the nearest parameterized superclass, so a
        // subclass has to fix VM as that first argument.
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        initVar()
        initView()
        initDataObserver()
        // EventBus rejects a second registration of the same subscriber, hence the isRegistered
        // check.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    protected fun <T : View?> findView(resId: Int): T {
        return mDataBinding.root.findViewById(resId)
    }
}
