package com.welveno.play.ui.wyl.tool

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * @类名 MiniHolder
 */
class MiniHolder<VB: ViewDataBinding>(view: View, val binding: VB): RecyclerView.ViewHolder(view) {
}
