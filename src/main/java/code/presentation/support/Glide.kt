package code.presentation.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

fun Context.loadAvatarWithGlide(url: String?, view: ImageView, listener: RequestListener<Drawable>? = null) {
    Glide.with(this).load(url).listener(listener).into(view)
}
