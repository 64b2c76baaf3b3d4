package com.calmelor.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * true shows the view, false removes it from the layout (GONE, not INVISIBLE).
 */
fun View.setVisibility(isVisible: Boolean) = if (isVisible) setVisible() else setGone()

fun ImageView.setDrawable(@DrawableRes drawableId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableId))
}
