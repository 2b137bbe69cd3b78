/*
 * Shows one article picked by an integer "type" argument: initView reads it, then puts a title
 * into secondText, the article body from a string resource into firstText and a picture into
 * secondImage. The close button does not finish the screen itself but calls close() on
 * StubViewModel, which is scoped to the host activity. firstText gets LinkMovementMethod so links
 * inside the article body respond to taps. Nothing is observed or loaded lazily, so all content is
 * fixed once initView has run.
 */
package com.welveno.play.ui.article

import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentArticleDetailBinding
import com.welveno.play.ui.StubViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

class ArticleDetailFragment : BaseLazyFragment<BaseViewModel<*>, FragmentArticleDetailBinding>() {

    /**
     * activityViewModels returns the instance held by the host activity, so close() reaches the
     * same object the activity and its other fragments see, not a copy owned by this fragment.
     */
    private val viewModel: StubViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_article_detail
    }

    override fun initView() {
        // Status bar set up here in initView, with the dark-icon flag false and statusBarDarkFont(false), unlike
        // KnowledgeFragment, which reapplies its own setup on every resume.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()

        // Only a null arguments bundle gives -1. Bundle.getInt returns 0 for a missing key, so a
        // bundle without "type" shows article 0. The value -1 matches no branch and leaves the
        // views as the layout defines them.
        val type = arguments?.getInt("type") ?: -1

        mDataBinding.firstImage.throttleClick {
            viewModel.close()
        }
        mDataBinding.firstText.movementMethod = LinkMovementMethod.getInstance()

        // Each value from 0 to 7 sets a title, a body string and a picture. ArticleFragment sends
        // 3 to 7. The when has no else, so any other number leaves the layout's default content in
        // place.
        when (type) {
            0 -> {
                mDataBinding.secondText.text = "乐理知识"
                mDataBinding.firstText.text = getString(R.string.article_music_theory)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_home_banner_1)
            }
            1 -> {
                mDataBinding.secondText.text = "音乐的起源"
                mDataBinding.firstText.text = getString(R.string.article_music_origin)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_home_banner_2)
            }
            2 -> {
                mDataBinding.secondText.text = "唱歌的技巧"
                mDataBinding.firstText.text = getString(R.string.article_singing_skills)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_home_banner_3)
            }
            3 -> {
                mDataBinding.secondText.text = "这些歌曲你听过吗？"
                mDataBinding.firstText.text = getString(R.string.article_songs_heard)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_article_songs_heard)
            }
            4 -> {
                mDataBinding.secondText.text = "中国传统音乐的分类和解释"
                mDataBinding.firstText.text = getString(R.string.article_traditional_music_kind)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_article_traditional_music_kind)
            }
            5 -> {
                mDataBinding.secondText.text = "一些常见的音乐知识（上）"
                mDataBinding.firstText.text = getString(R.string.article_some_common_music_part_1)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_article_some_common_music_part_1)
            }
            6 -> {
                mDataBinding.secondText.text = "一些常见的音乐知识（下）"
                mDataBinding.firstText.text = getString(R.string.article_some_common_music_part_2)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_article_some_common_music_part_2)
            }
            7 -> {
                mDataBinding.secondText.text = "手机铃声的格式"
                mDataBinding.firstText.text = getString(R.string.article_ringtone_format)
                mDataBinding.secondImage.setImageResource(R.drawable.ic_article_ringtone_format)
            }
        }
    }

    /**
     * Empty because every view is filled synchronously in initView from the argument and
     * resources.
     */
    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
