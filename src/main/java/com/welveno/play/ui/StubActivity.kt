/*
 * Hosts one fragment chosen by class name. start stores the name under the "clazz" extra and, when
 * a function is given, lets it fill a fresh Bundle that is merged into the intent extras. onCreate
 * saves those extras in StubViewModel and places createFragment(clazzName) in fragment_container
 * with them as arguments. The activity finishes whenever the view model emits a close event.
 */
package com.welveno.play.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityStubBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.createFragment

class StubActivity : BusinessBaseActivity<StubViewModel, ActivityStubBinding>() {

    companion object {
        /**
         * With no function only the "clazz" extra is sent. Keys the function writes travel
         * alongside it.
         */
        fun start(context: Context, clazzName: String, function: ((Bundle) -> Unit )? = null) {
            context.startActivity(Intent(context, StubActivity::class.java).apply {
                putExtra("clazz", clazzName)
                function?.let {
                    Bundle().also { bundle ->
                        it.invoke(bundle)
                    }.also { bundle ->
                        putExtras(bundle)
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stub

    override fun initView() {
    }

    override fun initDataObserver() {
        lifecycleScope.launch {
            // Each event, whatever its value, finishes the activity.
            mViewModel.closeEvents.collectLatest {
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty name, and an empty name skips creating any fragment.
        var clazzName: String? = intent.getStringExtra("clazz")
        if (clazzName == null) clazzName = ""
        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null && clazzName.isNotEmpty())  {
            val args = intent.getExtras()
            mViewModel.saveInitArgs(args)
            supportFragmentManager.beginTransaction().run {
                // The whole extras bundle, including "clazz", becomes the fragment's arguments.
                // The class name doubles as the fragment's tag.
                replace(com.welveno.base.R.id.fragment_container, createFragment(clazzName).apply {
                    if (args != null) {
                        arguments = args
                    }
                }, clazzName)
                commitAllowingStateLoss()
            }
        }
    }

}
