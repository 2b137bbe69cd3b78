/*
 * Holds a RecyclerView row and looks up its child views by id, returning null when an id is
 * absent.
 */
package com.welveno.play.base

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

        fun <T : View> getViewOrNull(@IdRes id: Int): T? {
            return itemView.findViewById<T>(id)
        }


}
