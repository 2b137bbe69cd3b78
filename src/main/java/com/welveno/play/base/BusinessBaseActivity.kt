package com.welveno.play.base

import androidx.databinding.ViewDataBinding
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.BaseViewModel

/** The app's screens: an [AdBaseActivity]. */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>()
