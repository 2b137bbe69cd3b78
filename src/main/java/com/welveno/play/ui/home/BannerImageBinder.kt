/*
 * Loads each banner slide's drawable resource id into the holder's ImageView through Glide, then
 * sets FIT_XY so the picture stretches to fill the view regardless of aspect ratio.
 */
package com.welveno.play.ui.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner 图片适配器
 *
 * @param data List<Int>
 */
class BannerImageBinder(data: List<Int>): BannerImageAdapter<Int>(data) {
    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
    }
}
