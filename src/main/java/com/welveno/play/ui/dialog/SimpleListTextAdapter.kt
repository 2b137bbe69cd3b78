/*
 * Binds MusicItem rows to the item_simple_list_text layout and draws the one selected row
 * differently from the rest. convert compares each row's layout position with selectedPosition,
 * then walks an if-else chain of DeviceCompat theme checks; the first check that returns true
 * decides which views are filled and which colors, typefaces, icons and backgrounds are applied.
 * The private nested classes build styled text for tvContent or the singer view. Each one takes a
 * single item and passes its title and/or artist, with a style callback, to SpanUtil.appendSpan
 * inside a buildSpan block. setSelectedPosition only stores the index, so a row takes on its new
 * state the next time convert binds it.
 */
package com.welveno.play.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.play.databinding.ItemSimpleListTextBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R

import snow.player.audio.MusicItem

import unnamed.ColorUtil
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.SpanBuilder
import unnamed.SpanBuilder.Companion as SpanUtil
import unnamed.SpanBuilder.Companion.buildSpan
import unnamed.ViewVisibility
import unnamed.highlight
import unnamed.invisible
import unnamed.toMarqueeText
import unnamed.unhighlight
import unnamed.show as visible

/**
 * Uses BaseQuickAdapter's layout-id constructor, so every row inflates item_simple_list_text and
 * convert fills it for one MusicItem. Rows are recycled, so a view bound as selected can later be
 * bound as unselected. That is why each theme's unselected branch sets back the properties its
 * selected branch changed.
 */
class SimpleListTextAdapter : BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.item_simple_list_text) {

    /**
     * Adapter position of the selected row, compared with holder.layoutPosition in convert. It
     * starts at 0, so the first row draws as selected until setSelectedPosition stores another
     * value. A value that matches no row position leaves every row unselected.
     */
    private var selectedPosition: Int = 0

    /**
     * Selected-state title for the isThemeW branch: the title alone, handed to appendSpan with
     * PrimaryBoldTitleStyle as the callback that sets color and style on the builder for that
     * segment.
     */
    private class TitleSpanText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            SpanUtil.appendSpan(sb, title, PrimaryBoldTitleStyle::applySpans)
        }

        private object PrimaryBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                // The color is read from the colorPrimary resource through ColorUtil.resColor
                // rather than a fixed hex string, so it follows whatever that resource holds.
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                sb.setStyle("bold")
            }
        }
    }

    /**
     * Selected-state singer text for the isThemeW branch, written to tv_singer rather than
     * tvContent. It uses colorPrimary but sets no bold style, unlike the title span.
     */
    private class ArtistDashSpanText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            // The dash is prefixed with no space; for example, artist "Band" becomes "-Band".
            val artist = "-${item.artist}"
            SpanUtil.appendSpan(sb, artist, PrimaryArtistStyle::applySpans)
        }

        private object PrimaryArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
            }
        }
    }

    /**
     * Default selected text, used when no theme check matches: the title, then "-" and the artist.
     * For title "Song" and artist "Band" the segments are "Song" and "-Band".
     */
    private class TitleDashArtistText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "-${item.artist}"
            SpanUtil.appendSpan(sb, title, PrimaryBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, PrimaryBoldArtistStyle::applySpans)
        }

        private object PrimaryBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                sb.setStyle("bold")
            }
        }

        /**
         * Sets exactly what PrimaryBoldTitleStyle sets, so the two segments differ only in their
         * text.
         */
        private object PrimaryBoldArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                sb.setStyle("bold")
            }
        }
    }

    /**
     * Unselected text for the isThemeS branch: a bold title in one fixed hex color, then the
     * artist in a second hex color after two tab characters.
     */
    private class TitleTabArtistText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            // The two tabs separate artist from title inside one TextView. TitleTabArtistRedText
            // uses the same prefix, so the spacing stays the same when a row switches state.
            val artist = "\t\t${item.artist}"
            SpanUtil.appendSpan(sb, title, DarkGrayBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, GrayTabArtistStyle::applySpans)
        }

        private object DarkGrayBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#3D3D3D"))
                sb.setStyle("bold")
            }
        }

        private object GrayTabArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#999999"))
            }
        }
    }

    /**
     * Unselected text for the isThemeJ branch: a bold title in one hex color, then two spaces, a
     * dash and the artist in another. For example, "Song" and "Band" give the segments "Song" and
     * "  -Band".
     */
    private class TitleSpacedDashArtistText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "  -${item.artist}"
            SpanUtil.appendSpan(sb, title, DarkBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, GraySpacedArtistStyle::applySpans)
        }

        private object DarkBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#333333"))
                sb.setStyle("bold")
            }
        }

        private object GraySpacedArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#999999"))
            }
        }
    }

    private class TitleSpacedDashArtistAltText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "  -${item.artist}"
            SpanUtil.appendSpan(sb, title, DarkBoldTitleStyleAlt::applySpans)
            SpanUtil.appendSpan(sb, artist, GraySpacedArtistStyleAlt::applySpans)
        }

        private object DarkBoldTitleStyleAlt {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#333333"))
                sb.setStyle("bold")
            }
        }

        private object GraySpacedArtistStyleAlt {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#999999"))
            }
        }
    }

    /**
     * Unselected title for the isThemeU branch. That branch sets the artist on tv_singer
     * separately, so only the title is styled here.
     */
    private class TitleOnlyBlackText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            SpanUtil.appendSpan(sb, title, BlackBoldTitleStyle::applySpans)
        }

        private object BlackBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                // The color comes from a resource in the com.kwad.sdk R class, not from this app's
                // own resources.
                sb.setColor(ColorUtil.resColor(com.kwad.sdk.R.color.black))
                sb.setStyle("bold")
            }
        }
    }

    /**
     * Selected title for the isThemeU branch, bold in colorPrimary. TitleOnlyBlackText is its
     * unselected counterpart.
     */
    private class TitleOnlyPrimaryText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            SpanUtil.appendSpan(sb, title, PrimaryBoldTitleStyle::applySpans)
        }

        private object PrimaryBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                sb.setStyle("bold")
            }
        }
    }

    /**
     * Unselected title for the isThemeG branch. It sets the same resource color and bold style as
     * TitleOnlyBlackText.
     */
    private class TitleOnlyBlackAltText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            SpanUtil.appendSpan(sb, title, BlackBoldTitleStyleAlt::applySpans)
        }

        private object BlackBoldTitleStyleAlt {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.kwad.sdk.R.color.black))
                sb.setStyle("bold")
            }
        }
    }

    /**
     * Unselected text for the isThemeZ branch. Title and dashed artist share one hex color and
     * neither segment sets a style. Its selected partner, TitleDashArtistInkText, sets the same
     * values, so the text looks the same in both states.
     */
    private class TitleDashArtistMutedText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "-${item.artist}"
            SpanUtil.appendSpan(sb, title, InkMutedTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, InkArtistStyle::applySpans)
        }

        private object InkMutedTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#050505"))
            }
        }

        private object InkArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#050505"))
            }
        }
    }

    /**
     * Unselected title for the isThemeW branch, colored from the color_333333 resource.
     */
    private class TitleOnlyNormalText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            SpanUtil.appendSpan(sb, title, DarkNormalTitleStyle::applySpans)
        }

        private object DarkNormalTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.color_333333))
                // Passes "normal" where the selected TitleSpanText passes "bold", so the style of
                // the title differs between the two states.
                sb.setStyle("normal")
            }
        }
    }

    /**
     * Unselected singer text for the isThemeW branch: a dash plus the artist in the color_999999
     * resource. ArtistDashSpanText is its selected counterpart.
     */
    private class ArtistDashOnlyText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val artist = "-${item.artist}"
            SpanUtil.appendSpan(sb, artist, LightArtistStyle::applySpans)
        }

        private object LightArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.color_999999))
            }
        }
    }

    /**
     * Selected title for the isThemeG branch. There the dashed artist goes into tv_singer as plain
     * text rather than as a span.
     */
    private class TitleOnlyPrimaryBoldText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            SpanUtil.appendSpan(sb, title, PrimaryBoldTitleStyle::applySpans)
        }

        private object PrimaryBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                sb.setStyle("bold")
            }
        }
    }

    /**
     * Default unselected text, used when no theme check matches: a bold title from the
     * com.kwad.sdk black resource, then the dash and artist in a separate color.
     */
    private class TitleDashArtistTranslucentText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "-${item.artist}"
            SpanUtil.appendSpan(sb, title, BlackBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, TranslucentArtistStyle::applySpans)
        }

        private object BlackBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.kwad.sdk.R.color.black))
                sb.setStyle("bold")
            }
        }

        private object TranslucentArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#66000000"))
            }
        }
    }

    /**
     * Selected text for the isThemeJ branch. It keeps the "  -" prefix of
     * TitleSpacedDashArtistText so the spacing does not shift, puts both segments in colorPrimary,
     * and makes only the title bold.
     */
    private class TitleSpacedDashArtistPrimaryText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "  -${item.artist}"
            SpanUtil.appendSpan(sb, title, PrimaryBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, PrimaryArtistStyle::applySpans)
        }

        private object PrimaryBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                sb.setStyle("bold")
            }
        }

        private object PrimaryArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
            }
        }
    }

    /**
     * Selected text for the isThemeI branch: a bold title and a plain artist, both in one fixed
     * hex color.
     */
    private class TitleSpacedDashArtistGreenText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "  -${item.artist}"
            SpanUtil.appendSpan(sb, title, GreenBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, GreenArtistStyle::applySpans)
        }

        private object GreenBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#00DB98"))
                sb.setStyle("bold")
            }
        }

        private object GreenArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#00DB98"))
            }
        }
    }

    /**
     * Selected text for the isThemeS branch and the partner of TitleTabArtistText. It uses the
     * same tab prefix, puts both segments in one hex color and makes only the title bold.
     */
    private class TitleTabArtistRedText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "\t\t${item.artist}"
            SpanUtil.appendSpan(sb, title, RedBoldTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, RedArtistStyle::applySpans)
        }

        private object RedBoldTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#FF0062"))
                sb.setStyle("bold")
            }
        }

        private object RedArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#FF0062"))
            }
        }
    }

    /**
     * Selected text for the isThemeZ branch: title, then dashed artist, both in one hex color with
     * no style set.
     */
    private class TitleDashArtistInkText(private val item: MusicItem) {
        fun applySpans(sb: SpanBuilder) {
            val title = item.title
            val artist = "-${item.artist}"
            SpanUtil.appendSpan(sb, title, InkTitleStyle::applySpans)
            SpanUtil.appendSpan(sb, artist, InkDashArtistStyle::applySpans)
        }

        private object InkTitleStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#050505"))
            }
        }

        private object InkDashArtistStyle {
            fun applySpans(sb: SpanBuilder) {
                sb.setColor(ColorUtil.hex("#050505"))
            }
        }
    }

    /**
     * Fills one row. Data binding gives direct access to tvContent, icBtmListSelected and root.
     * Other views (tv_singer, tv_num, tv_number, tv_title, iv_btm_list_del, must_item_list_bg_any)
     * are looked up with findViewById, and their ?.let blocks are skipped when the lookup returns
     * null. The selected check runs first, then the theme chain, where the first true check wins.
     * A theme check added earlier in the chain can therefore take over devices that a later check
     * used to handle.
     */
    @SuppressLint("Range", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MusicItem) {
        // If bind yields null, the ?.apply skips the whole body and the row is left as it was.
        DataBindingUtil.bind<ItemSimpleListTextBinding>(holder.itemView)?.apply {
            // 设置选中
            if (this@SimpleListTextAdapter.selectedPosition == holder.layoutPosition) {
                // The selected icon is shown on every selected row, whatever the theme. The
                // unselected path hides it with either gone or invisible, and visible() here
                // undoes both on a recycled view.
                icBtmListSelected.visible()

                // Each change a selected branch makes to a view property must be reset in the
                // matching unselected branch for the same theme check, or a recycled row keeps the
                // selected look.
                if (DeviceCompat.isThemeV()) {
                    // 选中：歌名和歌手变为蓝色，隐藏序号
                    tvContent.text = item.title
                    tvContent.setTextColor(Color.parseColor("#007EFF"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {

                        it.text = item.artist
                        it.setTextColor(Color.parseColor("#007EFF"))
                    }
                    // Hides the number; visible() in the unselected isThemeV branch shows it
                    // again.
                    holder.itemView.findViewById<View>(R.id.tv_num)?.let {
                        ViewVisibility.gone(it)
                    }
                } else if (DeviceCompat.isThemeT()) {
                    // 选中：歌名高亮，颜色变为#6243FF
                    tvContent.text = item.title
                    // highlight() here is paired with unhighlight() in the unselected isThemeT
                    // branch.
                    tvContent.highlight()
                    tvContent.setTextColor(Color.parseColor("#6243FF"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeC()) {
                    // 选中：歌名和歌手颜色变为6F00FF，删除按钮切换为选中图标
                    tvContent.text = item.title
                    tvContent.setTextColor(Color.parseColor("#6F00FF"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    // tv_singer is looked up a second time only to set its color; the effect is
                    // the same as setting text and color in one block.
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.setTextColor(Color.parseColor("#6F00FF"))
                    }
                    // Swaps the delete icon to its chosen drawable; the unselected isThemeC branch
                    // sets ic_btm_list_del back.
                    holder.itemView.findViewById<ImageView>(R.id.iv_btm_list_del)?.let {
                        it.setImageResource(R.drawable.ic_btm_list_del_choose)
                    }
                } else if (DeviceCompat.isThemeQ()) {
                    // 歌名后面添加歌手
                    tvContent.text = ("${item.title}-${item.artist}").toMarqueeText()
                    // Title and artist are joined with a dash into one marquee string, so "Song"
                    // and "Band" give "Song-Band". Only the color differs from the unselected row.
                    tvContent.setTextColor(Color.WHITE)
                } else if (DeviceCompat.isThemeD()) {
                    // Neither state sets a color or style for this theme, so selection shows only
                    // through icBtmListSelected.
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeA()) {
                    // 选中：歌名和歌手颜色变为#C380FF
                    tvContent.text = item.title
                    tvContent.setTextColor(ColorUtil.hex("#C380FF"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(ColorUtil.hex("#C380FF"))
                    }
                } else if (DeviceCompat.isThemeH()) {
                    // 选中状态：隐藏序号
                    root.findViewById<View>(R.id.tv_num)?.let {
                        // root is the binding's root, the same view as holder.itemView, so either
                        // lookup finds tv_num. The unselected isThemeH branch makes it visible
                        // again.
                        ViewVisibility.gone(it)
                    }
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeU()) {
                    // 选中状态不显示序号
                    tvContent.text = buildSpan { TitleOnlyPrimaryText(item).applySpans(this) }
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    // tv_number comes from com.welveno.base.R, not this app's R. Its text is
                    // replaced here and refilled with the position when the row is unselected.
                    holder.itemView.findViewById<TextView>(com.welveno.base.R.id.tv_number)?.let {
                        it.text = ""
                    }
                } else if (DeviceCompat.isThemeG()) {
                    // 选中：歌手前加横杠，颜色为#0DB3EA
                    tvContent.text = buildSpan { TitleOnlyPrimaryBoldText(item).applySpans(this) }
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        // The dash is added as plain text here. The unselected branch adds the
                        // same prefix and sets black, so only the color changes between the two states.
                        it.text = "-${item.artist}"
                        it.setTextColor(ColorUtil.hex("#0DB3EA"))
                    }
                } else if (DeviceCompat.isThemeJ()) {
                    // 选中显示【歌名  -歌手】
                    tvContent.text = buildSpan { TitleSpacedDashArtistPrimaryText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeI()) {
                    // 选中效果，歌名+英文横杠+歌手名
                    tvContent.text = buildSpan { TitleSpacedDashArtistGreenText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeS()) {
                    // 选中效果：浅红色背景，歌名和歌手变为红色
                    root.findViewById<View>(R.id.must_item_list_bg_any)?.let {
                        // Tints the row background; the unselected isThemeS branch resets it to
                        // #00FFFFFF.
                        it.setBackgroundColor(ColorUtil.hex("#1AFFD2E3"))
                    }
                    tvContent.text = buildSpan { TitleTabArtistRedText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeR()) {
                    // This theme shows cover art in both states, so the same Glide load also runs
                    // in the unselected branch.
                    val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                    // Glide loads iconUri into the cover, shows icon_app_logo if the load fails,
                    // center-crops the image, then rounds the corners with the radius from
                    // DensityUtil.dp(6).
                    Glide.with(ivCover)
                        .load(item.iconUri)
                        .error(R.drawable.icon_app_logo)
                        .centerCrop()
                        .apply(
                            RequestOptions()
                                .transform(
                                    RoundedCorners(
                                        DensityUtil.dp(6)
                                    )
                                )
                        )
                        .into(ivCover)

                    // In this theme tvContent holds the artist and tv_title holds the title, the
                    // reverse of the other branches.
                    tvContent.text = item.artist
                    holder.itemView.findViewById<TextView>(com.welveno.base.R.id.tv_title)?.let {
                        it.text = item.title
                    }
                    holder.itemView.findViewById<TextView>(com.welveno.base.R.id.tv_number)?.let {
                        // Numbers are one-based: layoutPosition 0 shows "1" and layoutPosition 9
                        // shows "10".
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeZ()) {
                    // 标题显示（标题-歌手），颜色为#050505
                    tvContent.text = buildSpan { TitleDashArtistInkText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeW()) {
                    // 歌名加粗为主题色，歌手前加横杠
                    tvContent.text = buildSpan { TitleSpanText(item).applySpans(this) }
                    // The dashed artist span goes into the separate tv_singer view rather than
                    // being appended to tvContent.
                    root.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = buildSpan { ArtistDashSpanText(item).applySpans(this) }
                    }
                } else if (DeviceCompat.isThemeK()) {
                    // 选中效果：1、标题和歌手变为主题色
                    tvContent.text = item.title
                    // This theme puts spaces around the dash, so "Band" becomes " - Band". The
                    // text is set here and the color in the second lookup below.
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = " - ${item.artist}"
                    }
                    tvContent.setTextColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.setTextColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                    }
                } else if (DeviceCompat.isThemeF()) {
                    // 选中：歌名和歌手变为主题色，隐藏序号
                    tvContent.text = item.title
                    tvContent.setTextColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                    }
                    // Hides the number; visible() in the unselected isThemeF branch shows it
                    // again.
                    holder.itemView.findViewById<View>(R.id.tv_num)?.let {
                        ViewVisibility.gone(it)
                    }

                } else if (DeviceCompat.isThemeY()) {
                    // 选中：歌名、歌手、序号变为#23A7FF并高亮
                    tvContent.text = item.title
                    tvContent.setTextColor(Color.parseColor("#23A7FF"))
                    tvContent.highlight()
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(Color.parseColor("#23A7FF"))
                        it.highlight()
                    }
                    // Unlike the themes that hide the number when selected, this one keeps it,
                    // colored and highlighted like the title and singer. The unselected branch
                    // reverses all three changes.
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                        it.setTextColor(Color.parseColor("#23A7FF"))
                        it.highlight()
                    }

                } else if (DeviceCompat.isThemeE()) {
                    // Sets plain title and artist text with no color or style, so the icon alone
                    // marks this theme's selected row.
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeX()) {
                    // Fills title, singer and number exactly as the unselected isThemeX branch
                    // does; only the icon differs between the states.
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeO()) {
                    // 选中：歌名变为主题色
                    tvContent.text = item.title
                    // Only the title takes colorPrimary here. The unselected branch switches it to
                    // the white resource and leaves the tv_singer and tv_num colors as they are in
                    // both states.
                    tvContent.setTextColor(ColorUtil.resColor(com.welveno.base.R.color.colorPrimary))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeB()) {
                    // 选中效果：歌名、歌手、序号加粗并变为#CF6EFC
                    tvContent.text = item.title
                    tvContent.setTextColor(ColorUtil.hex("#CF6EFC"))
                    // Makes all three views bold. The unselected isThemeB branch sets
                    // Typeface.DEFAULT on each, or a recycled row would stay bold.
                    tvContent.typeface = Typeface.DEFAULT_BOLD
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(ColorUtil.hex("#CF6EFC"))
                        it.typeface = Typeface.DEFAULT_BOLD
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                        it.setTextColor(ColorUtil.hex("#CF6EFC"))
                        it.typeface = Typeface.DEFAULT_BOLD
                    }
                } else if (DeviceCompat.isThemeC2()) {
                    // Same fills as the unselected isThemeC2 branch; selection differs only in
                    // whether icBtmListSelected is shown or gone.
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else {
                    // 默认
                    tvContent.text = buildSpan { TitleDashArtistText(item).applySpans(this) }
                }

            }else {
                // 未选中时隐藏选中图标
                if (DeviceCompat.isThemeC() ||
                    DeviceCompat.isThemeG() ||
                    DeviceCompat.isThemeI() ||
                    DeviceCompat.isThemeZ() ||
                    DeviceCompat.isThemeW() ||
                    DeviceCompat.isThemeK() ||
                    DeviceCompat.isThemeF() ||
                    DeviceCompat.isThemeB() ||
                    DeviceCompat.isThemeC2()) {
                    // gone takes the icon out of the layout so the row reflows, while invisible,
                    // used for all other themes, keeps the icon's space. Only the themes listed in
                    // this condition collapse it.
                    ViewVisibility.gone(icBtmListSelected)
                } else {
                    // Keeps the icon's space so the text does not move when a row switches state.
                    icBtmListSelected.invisible()
                }

                if (DeviceCompat.isThemeV()) {
                    // 未选中：显示序号
                    tvContent.text = item.title
                    tvContent.setTextColor(Color.parseColor("#131313"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(Color.parseColor("#8B8F9B"))
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        // The number is refilled and made visible because the selected isThemeV
                        // branch hid it with gone.
                        it.text = "${holder.layoutPosition + 1}"
                        it.visible()
                    }
                } else if (DeviceCompat.isThemeT()) {
                    // 未选中：取消高亮
                    tvContent.text = item.title
                    // Clears the highlight left from the selected state before restoring the fixed
                    // title color.
                    tvContent.unhighlight()
                    tvContent.setTextColor(Color.parseColor("#131313"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeC()) {
                    // 未选中：恢复默认颜色和删除图标
                    tvContent.text = item.title
                    tvContent.setTextColor(Color.parseColor("#3D3D3D"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.setTextColor(Color.parseColor("#999999"))
                    }
                    holder.itemView.findViewById<ImageView>(R.id.iv_btm_list_del)?.let {
                        // Restores the normal delete icon that the selected isThemeC branch
                        // replaced.
                        it.setImageResource(R.drawable.ic_btm_list_del)
                    }
                } else if (DeviceCompat.isThemeQ()) {
                    // 歌名后面添加歌手
                    tvContent.text = ("${item.title}-${item.artist}").toMarqueeText()
                    // #99FFFFFF is in Color.parseColor's #AARRGGBB form, so the unselected text is
                    // white with partial alpha, while the selected text is opaque Color.WHITE.
                    tvContent.setTextColor(Color.parseColor("#99FFFFFF"))
                } else if (DeviceCompat.isThemeD()) {
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeA()) {
                    // 未选中：歌名恢复黑色，歌手半透明黑
                    tvContent.text = item.title
                    // A fixed #000000 replaces #C380FF from the selected branch, and the singer
                    // gets a separate value below.
                    tvContent.setTextColor(ColorUtil.hex("#000000"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(ColorUtil.hex("#66000000"))
                    }
                } else if (DeviceCompat.isThemeH()) {
                    // 未选中：显示序号
                    root.findViewById<AppCompatTextView>(R.id.tv_num)!!.let {
                        // The !! requires tv_num to exist in this theme's layout, unlike the ?.let
                        // lookups elsewhere. visible() undoes the gone set while selected.
                        it.visible()
                        it.text = "${holder.layoutPosition + 1}"
                    }
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                } else if (DeviceCompat.isThemeS()) {
                    // 未选中：透明背景
                    root.findViewById<View>(R.id.must_item_list_bg_any)?.let {
                        // Replaces the background tint from the selected state with #00FFFFFF.
                        it.setBackgroundColor(ColorUtil.hex("#00FFFFFF"))
                    }
                    // Builds the tab-separated title and artist; the selected isThemeS branch uses
                    // TitleTabArtistRedText with the same prefix.
                    tvContent.text = buildSpan { TitleTabArtistText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeJ()) {
                    // 歌名+横杠+歌手名
                    tvContent.text = buildSpan { TitleSpacedDashArtistText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeI()) {
                    // 正常行效果：歌名+英文横杠+歌手名
                    tvContent.text = buildSpan { TitleSpacedDashArtistAltText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeU()) {
                    // Switches the title span back from TitleOnlyPrimaryText, and below refills
                    // tv_number, which the selected isThemeU branch overwrote.
                    tvContent.text = buildSpan { TitleOnlyBlackText(item).applySpans(this) }
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(com.welveno.base.R.id.tv_number)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeG()) {
                    // 未选中：歌名为黑色
                    tvContent.text = buildSpan { TitleOnlyBlackAltText(item).applySpans(this) }
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        // Keeps the same dash prefix as the selected branch, so only the color
                        // changes, here to the com.kwad.sdk black resource.
                        it.text = "-${item.artist}"
                        it.setTextColor(ColorUtil.resColor(com.kwad.sdk.R.color.black))
                    }
                } else if (DeviceCompat.isThemeR()) {
                    // Repeats the selected-state cover load and text fills, so for this theme the
                    // text views look the same in both states.
                    val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                    Glide.with(ivCover)
                        .load(item.iconUri)
                        .error(R.drawable.icon_app_logo)
                        .centerCrop()
                        .apply(
                            RequestOptions()
                                .transform(
                                    RoundedCorners(
                                        DensityUtil.dp(6)
                                    )
                                )
                        )
                        .into(ivCover)

                    tvContent.text = item.artist
                    holder.itemView.findViewById<TextView>(com.welveno.base.R.id.tv_title)?.let {
                        it.text = item.title
                    }
                    holder.itemView.findViewById<TextView>(com.welveno.base.R.id.tv_number)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeZ()) {
                    // 正常效果：标题-歌手，字体没有加粗
                    tvContent.text = buildSpan { TitleDashArtistMutedText(item).applySpans(this) }
                } else if (DeviceCompat.isThemeW()) {
                    // 歌手颜色较浅
                    tvContent.text = buildSpan { TitleOnlyNormalText(item).applySpans(this) }
                    // Resets tv_singer to the lighter dashed span after the selected branch wrote
                    // ArtistDashSpanText there.
                    root.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = buildSpan { ArtistDashOnlyText(item).applySpans(this) }
                    }
                } else if (DeviceCompat.isThemeK()) {
                    // 正常行效果：灰色标题和歌手
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = " - ${item.artist}"
                    }
                    // Fixed hex colors replace the colorPrimary set while selected, on both
                    // tvContent and tv_singer.
                    tvContent.setTextColor(Color.parseColor("#58585A"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.setTextColor(Color.parseColor("#8C8C8C"))
                    }
                } else if (DeviceCompat.isThemeF()) {
                    // 未选中：歌手半透明，显示序号
                    tvContent.text = item.title
                    tvContent.setTextColor(Color.parseColor("#3D3D3D"))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        // In #AARRGGBB form #663D3D3D has the same RGB as the #3D3D3D title but an
                        // alpha of 0x66, so the artist is a partly transparent version of the
                        // title color.
                        it.setTextColor(Color.parseColor("#663D3D3D"))
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                        it.visible()
                    }
                } else if (DeviceCompat.isThemeY()) {
                    // 未选中：恢复颜色并取消高亮
                    tvContent.text = item.title
                    // Both color and highlight are reset on the title, singer and number,
                    // mirroring the three views the selected branch changed.
                    tvContent.setTextColor(Color.parseColor("#333333"))
                    tvContent.unhighlight()
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(Color.parseColor("#999999"))
                        it.unhighlight()
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                        it.setTextColor(Color.parseColor("#333333"))
                        it.unhighlight()
                    }
                } else if (DeviceCompat.isThemeE()) {
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeX()) {
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeO()) {
                    // 未选中：字体白色
                    tvContent.text = item.title
                    // White from the com.kwad.sdk resource replaces colorPrimary from the selected
                    // state; the text is set first and the color follows.
                    tvContent.setTextColor(ColorUtil.resColor(com.kwad.sdk.R.color.white))
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                    }
                } else if (DeviceCompat.isThemeB()) {
                    // 未选中：字体恢复常规
                    tvContent.text = item.title
                    tvContent.setTextColor(ColorUtil.hex("#333333"))
                    // Typeface.DEFAULT undoes the DEFAULT_BOLD set on each view when the row was
                    // selected.
                    tvContent.typeface = Typeface.DEFAULT
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                        it.setTextColor(ColorUtil.hex("#999999"))
                        it.typeface = Typeface.DEFAULT
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        it.text = "${holder.layoutPosition + 1}"
                        it.setTextColor(ColorUtil.hex("#333333"))
                        it.typeface = Typeface.DEFAULT
                    }
                } else if (DeviceCompat.isThemeC2()) {
                    tvContent.text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tv_singer)?.let {
                        it.text = item.artist
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_num)?.let {
                        // As in the selected isThemeC2 branch, the number is the one-based
                        // position, e.g. position 4 shows "5".
                        it.text = "${holder.layoutPosition + 1}"
                    }
                }else{
                    // 默认
                    tvContent.text = buildSpan { TitleDashArtistTranslucentText(item).applySpans(this) }
                }
            }
        }
    }

    /**
     * Only stores the index and triggers no redraw, so rows show the new selection when convert
     * next runs for them. The value is compared with holder.layoutPosition, so it must be an
     * adapter row index.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
