/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and passes every row
 * to the bindHolder lambda. It reads rows directly from the collection it was given.
 */
package com.welveno.play.ui.wyl.tool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * @类名 MiniAdapter
 */
class MiniAdapter<T, VB : ViewDataBinding>(
    val list: MutableCollection<out T>,
    private val layoutId: Int,
    private val bindHolder: (holder: VB, item: T, position: Int) -> Unit
) : RecyclerView.Adapter<MiniHolder<VB>>() {

    override fun onBindViewHolder(holder: MiniHolder<VB>, position: Int) {
        // For a collection that is not a List, elementAt walks from the start, so binding cost
        // grows with position.
        bindHolder(holder.binding, list.elementAt(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return MiniHolder(binding.root, binding as VB)
    }

    override fun getItemCount(): Int = list.size
}
