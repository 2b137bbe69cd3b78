/*
 * Builds a vertical, horizontally centred list of title and content rows, inflating one item view
 * per ExtraInfo entry. setItems clears all existing children and rebuilds from the given list, so
 * each call replaces the previous rows. Entries with a non-empty link get selected content text
 * and pass clicks to the caller's callback; other entries get no click listener.
 */
package com.welveno.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class ExtraInfoLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    orientation = VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
  }

  private fun createItemView(info: ExtraInfo, onItemClicked: (ExtraInfo) -> Unit): View {
    // Passing false for attachToRoot applies this layout's params but leaves adding the view to
    // setItems; passing true would attach it here and return this layout instead of the row.
    val view = LayoutInflater.from(context).inflate(R.layout.item_extra_info, this, false)

    val titleView = view.findViewById<TextView>(R.id.tv_title)
    titleView.text = info.title

    val contentView = view.findViewById<TextView>(R.id.tv_content)
    // Items with a link are shown as selected and react to clicks
    if (!info.link.isNullOrEmpty()) {
      contentView.isSelected = true
      view.setOnClickListener {
        onItemClicked(info)
      }
    } else {
      contentView.isSelected = false
    }
    contentView.text = info.content

    return view
  }

  fun setItems(extraInfoList: List<ExtraInfo>, onItemClicked: (ExtraInfo) -> Unit) {
    // With an empty list, the layout ends up with no children.
    removeAllViews()
    extraInfoList.forEach {
      addView(createItemView(it, onItemClicked))
    }
  }

  /**
   * Kept so names used by the SerializedName annotations survive shrinking.
   */
  @Keep
  data class ExtraInfo(
    @SerializedName("label") val title: String,
    @SerializedName("value") val content: String,
    @SerializedName("link") val link: String? = null
  )
}
