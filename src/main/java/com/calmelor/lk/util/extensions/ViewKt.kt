/*
 * Attaches a ViewSwipeListener to a view as its touch listener.
 */
package com.calmelor.lk.util.extensions

import android.view.View
import com.calmelor.stories.utils.ViewSwipeListener

fun View.setViewSwipeListener(swipeListener: ViewSwipeListener) {
    setOnTouchListener(swipeListener)
}
