/*
 * Lists articles. Each image opens ArticleDetailFragment inside StubActivity and puts an integer
 * "type" into the argument bundle; the detail screen turns that number into a title, text and
 * picture. This screen only sends 3 to 7. lazyLoadData asks for a feed ad in adContainer: the
 * first callback shows the container and the last one hides it.
 */
package com.welveno.play.ui.article

import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentArticleBinding
import com.welveno.play.ui.StubActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick
import unnamed.ViewVisibility
import unnamed.show

class ArticleFragment : BaseLazyFragment<BaseViewModel<*>, FragmentArticleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_article
    }

    override fun initView() {
        // The block fills the bundle passed to the detail fragment. The number must match a branch
        // of ArticleDetailFragment's when, or that screen shows no article.
        mDataBinding.ivSongsHeard.throttleClick {
            StubActivity.start(requireContext(), ArticleDetailFragment::class.java.name) {
                it.putInt("type", 3)
            }
        }
        mDataBinding.ivTraditionalMusicKind.throttleClick {
            StubActivity.start(requireContext(), ArticleDetailFragment::class.java.name) {
                it.putInt("type", 4)
            }
        }
        mDataBinding.ivSomeCommonMusicPart1.throttleClick {
            StubActivity.start(requireContext(), ArticleDetailFragment::class.java.name) {
                it.putInt("type", 5)
            }
        }
        mDataBinding.ivSomeCommonMusicPart2.throttleClick {
            StubActivity.start(requireContext(), ArticleDetailFragment::class.java.name) {
                it.putInt("type", 6)
            }
        }
        mDataBinding.ivRingtoneFormat.throttleClick {
            StubActivity.start(requireContext(), ArticleDetailFragment::class.java.name) {
                it.putInt("type", 7)
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // The ad is requested here instead of in initView, so it waits until the lazy base class
        // triggers loading. The middle three-argument callback ignores what it gets.
        adStartFeed(
            mDataBinding.adContainer,
            { mDataBinding.adContainer.show() },
            { _, _, _ -> },
            { ViewVisibility.hide(mDataBinding.adContainer) }
        )
    }
}
