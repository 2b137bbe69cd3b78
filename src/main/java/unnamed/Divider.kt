package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.welveno.play.extension.DefaultDecoration

/** Adds a [DefaultDecoration] set up by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    // Each call adds one more decoration; earlier ones stay.
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
