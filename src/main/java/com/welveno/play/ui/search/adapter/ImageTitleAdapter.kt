/*
 * Feeds news items to a banner as pages built in code rather than from a layout file.
 * onCreateHolder makes a frame holding a full-size image and a bottom title, and onBindView fills
 * both for each item.
 */
package com.welveno.play.ui.search.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welveno.play.repository.bean.NewsBeanItem
import com.youth.banner.adapter.BannerAdapter

/** Banner pages of news items: the image with the title over its bottom edge. */
class ImageTitleAdapter(data: List<NewsBeanItem>) :
    BannerAdapter<NewsBeanItem, ImageTitleAdapter.Holder>(data) {

    /**
     * Keeps the two child views so binding needs no lookup; root is only passed up as the item
     * view.
     */
    class Holder(val image: ImageView, val title: TextView, root: FrameLayout) : RecyclerView.ViewHolder(root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = FrameLayout(parent.context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        /**
         * setPadding takes pixels, so the text inset is 24 by 8 pixels whatever the screen
         * density.
         */
        val title = TextView(parent.context).apply { setTextColor(Color.WHITE); setPadding(24, 8, 24, 8) }
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        /**
         * Added after the image, so the title is drawn on top of it; Gravity.BOTTOM pins it to the
         * frame's bottom edge.
         */
        root.addView(title, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return Holder(image, title, root)
    }

    override fun onBindView(holder: Holder, data: NewsBeanItem, position: Int, size: Int) {
        holder.title.text = data.title
        Glide.with(holder.itemView).load(data.img_url).into(holder.image)
    }
}
