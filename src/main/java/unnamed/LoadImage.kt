package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a cover URL or a drawable resource id into the view with Glide. */
fun ImageView.loadImage(model: Any?) {
    // Glide.with(view) ties the request to the host's lifecycle; a null model shows no image.
    Glide.with(this).load(model).into(this)
}
