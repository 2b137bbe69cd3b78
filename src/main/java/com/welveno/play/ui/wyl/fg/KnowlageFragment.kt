/*
 * Shows a list of five article entries, each of which opens a web page for that article, and loads
 * a feed ad once the fragment is lazily shown. Every click goes through openArticle, which builds
 * the page address from the article number and starts WebViewActivityCopy with it, so the five
 * entries differ only in the number they pass.
 */
package com.welveno.play.ui.wyl.fg

import android.content.Intent
import android.view.View
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentKnowlageBinding
import com.welveno.play.ui.wyl.WebViewActivityCopy
import com.welveno.play.ui.wyl.vm.HomeFragmentCopyViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.AppUrls

/**
 * 知识Fragment
 */
class KnowlageFragment : AdBaseLazyFragment<HomeFragmentCopyViewModel, FragmentKnowlageBinding>() {

    companion object {
        fun newInstance(): KnowlageFragment {
            return KnowlageFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_knowlage
    override fun initView() {
        ImmersionBar.with(this).init()

        mDataBinding.article1.setOnClickListener(View.OnClickListener {
            openArticle(1)
        })

        mDataBinding.article2.setOnClickListener(View.OnClickListener {
            openArticle(2)
        })

        mDataBinding.article3.setOnClickListener(View.OnClickListener {
            openArticle(3)
        })

        mDataBinding.article4.setOnClickListener(View.OnClickListener {
            openArticle(4)
        })

        mDataBinding.article5.setOnClickListener(View.OnClickListener {
            openArticle(5)
        })
    }

    override fun initDataObserver() {
    }
    override fun lazyLoadData() {
        adStartFeed(mDataBinding.flAd)
    }

    private fun openArticle(id : Int){
        // The path is appended straight after AppUrls.baseUrl() with no separator added, so
        // article 3 becomes baseUrl() + "article/html/3" and any slash between the two parts has
        // to come from the base value.
        val url = AppUrls.baseUrl() + "article/html/$id"
        val intent = Intent(this.activity, WebViewActivityCopy::class.java)
        // The address is handed over as a string extra under the key "url".
        intent.putExtra("url", url)
        startActivity(intent)
    }

}
