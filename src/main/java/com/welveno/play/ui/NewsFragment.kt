/*
 * Builds a news screen out of a banner, a news list and two blocks of music news titles.
 * lazyLoadData asks NewsFragmentViewModel for the banner, news and music news data and starts a
 * feed ad in flAd. The observers set in initDataObserver then turn each result into its part of
 * the UI as it arrives. Every tapped entry, whether a list row, a title in a block or a banner
 * page, opens its link_url in WebViewActivity.
 */
package com.welveno.play.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentNewsBinding
import com.welveno.play.repository.bean.NewsBeanItem
import com.welveno.play.ui.search.adapter.ImageTitleAdapter
import com.welveno.play.ui.search.adapter.MusicNewsFirstAdapter
import com.welveno.play.ui.search.adapter.NewsAdapter
import com.welveno.play.ui.search.viewmodel.NewsFragmentViewModel
import com.welveno.play.ui.web.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DensityUtil
import androidx.core.graphics.toColorInt

class NewsFragment : AdBaseLazyFragment<NewsFragmentViewModel,FragmentNewsBinding>() {
    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    private val musicNewsAdapter: MusicNewsFirstAdapter = MusicNewsFirstAdapter()

    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this).titleBar(com.welveno.base.R.id.tv_title).init()
    }

    override fun initDataObserver() {

        // Each emission builds a new NewsAdapter and swaps it into rvNews, so the list from the
        // previous emission is replaced as a whole rather than updated.
        mViewModel.getNewsData().observe(this) {
            val adapter = NewsAdapter()
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                val item = baseQuickAdapter.data[i] as NewsBeanItem
                WebViewActivity.Launcher.start(requireContext(), item.link_url)
            }
            adapter.setList(it)
            mDataBinding.rvNews.adapter = adapter
        }

        // The list must hold at least eight items. Indices 0–3 fill the first block and 4–7 the
        // second, and a shorter list throws on indexing. Views are added rather than replaced, so
        // every emission appends two more blocks to llNewsList.
        mViewModel.getMusicNewsData().observe(this) { bean ->
              val styleView1 = LayoutInflater.from(requireContext()).inflate(R.layout.item_music_news_list, null)
            val tvTitle1 = styleView1.findViewById<TextView>(R.id.tv_title1)
            val tvTitle2 = styleView1.findViewById<TextView>(R.id.tv_title2)
            val tvTitle3 = styleView1.findViewById<TextView>(R.id.tv_title3)
            val tvTitle4 = styleView1.findViewById<TextView>(R.id.tv_title4)

            tvTitle1.text = bean[0].title
            tvTitle1.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[0].link_url)
            }
            tvTitle2.text = bean[1].title
            tvTitle2.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[1].link_url)
            }
            tvTitle3.text = bean[2].title
            tvTitle3.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[2].link_url)
            }
            tvTitle4.text = bean[3].title
            tvTitle4.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[3].link_url)
            }

            val styleView2 = LayoutInflater.from(requireContext()).inflate(R.layout.item_music_news_list, null)
            val tvTitle5 = styleView2.findViewById<TextView>(R.id.tv_title1)
            val tvTitle6 = styleView2.findViewById<TextView>(R.id.tv_title2)
            val tvTitle7 = styleView2.findViewById<TextView>(R.id.tv_title3)
            val tvTitle8 = styleView2.findViewById<TextView>(R.id.tv_title4)

            tvTitle5.text =  bean[4].title
            tvTitle5.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[4].link_url)
            }
            tvTitle6.text = bean[5].title
            tvTitle6.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[5].link_url)
            }
            tvTitle7.text = bean[6].title
            tvTitle7.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[6].link_url)
            }
            tvTitle8.text = bean[7].title
            tvTitle8.setOnClickListener {
                WebViewActivity.Launcher.start(requireContext(), bean[7].link_url)
            }

            // Both sizes wrap content. The 12 dp end margin is converted to pixels and set only on
            // the first block, which spaces it from the second block that follows it.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.marginEnd = DensityUtil.dp2px(12)

            styleView1.layoutParams = params
            mDataBinding.llNewsList.addView(styleView1)
            mDataBinding.llNewsList.addView(styleView2)

        }

        // The selected indicator is opaque white and the others are white at 0x66 alpha (102/255,
        // about 40%). Both are 10 wide with radius 8, and the pages have rounded corners of 15.
        mViewModel.getBannerData().observe(this) {
            val banner = mDataBinding.banner
            // Binds the banner to this fragment's lifecycle, so its behaviour follows the
            // fragment's start and stop.
            banner.addBannerLifecycleObserver(this)
            banner.setAdapter(ImageTitleAdapter(it))
            banner.setIndicator(mDataBinding.indicator,false)
            banner.setIndicatorRadius(8)
            banner.setBannerRound(15f)
            banner.setIndicatorSelectedColor("#ffffff".toColorInt())
            banner.setIndicatorNormalColor("#66ffffff".toColorInt())
            banner.setIndicatorSelectedWidth(10)
            banner.setIndicatorNormalWidth(10)
            // The click hands back the data item of the tapped page, which the ImageTitleAdapter
            // was built from, hence the cast to NewsBeanItem.
            banner.setOnBannerListener { data, _ ->
                (data as NewsBeanItem).let {
                    WebViewActivity.Launcher.start(requireContext(), it.link_url)
                }
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadBannerData()
        mViewModel.loadNewsData()
        mViewModel.loadMusicNewsData()
        adStartFeed(mDataBinding.flAd)
    }
}
