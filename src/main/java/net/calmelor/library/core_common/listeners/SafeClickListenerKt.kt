/*
 * Sets the view's click listener to a SafeClickListener with its default interval, which wraps
 * onSafeClick.
 */
package net.calmelor.library.core_common.listeners

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
