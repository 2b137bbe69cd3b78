/*
 * Binds songs into home rows using the list library's own view holder. Each row gets an icon with
 * the app logo as its error image, plus the title and singer as given.
 */
package com.welveno.play.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R

class HomeAdapter :
    BaseQuickAdapter<RingtoneBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_home) {
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: RingtoneBean) {

        // A missing id gives null, and then that view is skipped.
        val imageView = holder.getViewOrNull<ImageView>(R.id.must_image_iv)
        val tvTitle = holder.getViewOrNull<TextView>(R.id.must_title_tv)
        val tvTxt = holder.getViewOrNull<TextView>(R.id.must_content_tv)
        imageView?.let {
            // Unlike the other song adapters, no placeholder is set, so only a failed load shows
            // the logo.
            Glide.with(it).load(item.iconUrl)
                .error(R.drawable.icon_app_logo).
                into(it)
        }
        // Title and singer are shown untrimmed, while the other adapters trim them.
        tvTitle?.apply { this.text = item.musicName }
        tvTxt?.apply { this.text = item.singer }


    }
}
