/*
 * Shows the songs of one music category. The "type" extra on the launching intent picks the title
 * text and the header image, and the same number is passed to SongListFragment, which fills the
 * fragment container. Callers open this screen through start, which stores the type under the same
 * key that initView reads, so both places must keep that key the same.
 */
package com.welveno.play.ui.home.activity

import android.content.Context
import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivitySongDetailBinding
import com.welveno.play.ui.home.SongListFragment
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

class SongDetailActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivitySongDetailBinding>() {

    /**
     * Category index, expected to be 0 to 4. It is set once in initView, before the header and the
     * list are built, and defaults to 0 when the extra is missing.
     */
    private var songType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_song_detail
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        // 获取 type 值，用于决定标题、封面和歌曲列表
        songType = intent?.getIntExtra("type", 0) ?: 0
        mDataBinding.ivBack.throttleClick {
            finish()
        }
        // A value outside 0 to 4 matches no branch. The title and header image then keep their
        // layout defaults, while the fragment below still receives that raw value.
        when (songType) {
            0 -> {
                mDataBinding.tvTitle.text = "古风"
                mDataBinding.ivTopBg.setImageResource(R.drawable.ic_top_gf)
            }
            1 -> {
                mDataBinding.tvTitle.text = "流行"
                mDataBinding.ivTopBg.setImageResource(R.drawable.ic_top_lx)
            }
            2 -> {
                mDataBinding.tvTitle.text = "摇滚"
                mDataBinding.ivTopBg.setImageResource(R.drawable.ic_top_yg)
            }
            3 -> {
                mDataBinding.tvTitle.text = "轻音乐"
                mDataBinding.ivTopBg.setImageResource(R.drawable.ic_top_qyy)
            }
            4 -> {
                mDataBinding.tvTitle.text = "民谣"
                mDataBinding.ivTopBg.setImageResource(R.drawable.ic_top_my)
            }
        }
        // replace removes any fragment already in the container before adding the new list, so
        // running this again does not stack two lists.
        supportFragmentManager.beginTransaction()
            .replace(
                com.welveno.base.R.id.fragment_container,
                SongListFragment.newInstance(songType)
            )
            .commit()
    }
    companion object {
        /**
         * For example, start(context, 2) puts 2 under "type", and initView then shows the
         * ic_top_yg header and a list built for type 2.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, SongDetailActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
