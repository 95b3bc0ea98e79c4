package app.ui.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

/** ImageLoadHelper.loadImage as an ImageView extension; a null view loads nothing. */
fun ImageView?.loadImage(imageUrl: String?, placeholderResId: Int = 0, context: Context? = this?.context, options: RequestOptions? = null) {
    if (this != null && context != null) ImageLoadHelper.loadImage(this, imageUrl, placeholderResId, context, options)
}
