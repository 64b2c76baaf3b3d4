/*
 * Helpers for activities, fragments and views: hiding the status bar, starting the story browser
 * with string extras, opening favorites, attaching a swipe listener, and showing a Snackbar at the
 * top of the screen. The snackbar code measures the system status bar height, adds a spacing
 * dimen, and applies the sum as a top margin through setMargin.
 */
package com.calmelor.stories.utils

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.calmelor.stories.R
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.favorite.StoriesFavoriteActivity

internal fun AppCompatActivity.setFullScreen() {
    supportActionBar?.hide()
    // On API 30 and above, the insets controller hides the status bar and lets a swipe show it for
    // a short time; older versions set the fullscreen window flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.decorView.windowInsetsController?.let {
            it.hide(WindowInsets.Type.statusBars())
            it.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        window.addFlags(FLAG_FULLSCREEN)
    }
}

internal fun Fragment.showStoryBrowser(params: Map<String, String>) {
    with(Intent(context, StoriesBrowserActivity::class.java)) {
        // Each map entry becomes a string extra under the same key.
        for (param in params) {
            putExtra(param.key, param.value)
        }
        startActivity(this)
    }
}

internal fun Fragment.startFavoriteActivity() {
    startActivity(Intent(context, StoriesFavoriteActivity::class.java))
}

internal fun View.setViewSwipeListener(swipeListener: ViewSwipeListener) {
    setOnTouchListener(swipeListener)
}

internal fun Fragment.showOnTopSnackbar(message: String, backgroundTint: Int? = null) {
    // When the root view is a ScrollView, the snackbar is anchored to the window's decor view.
    val snackbar = Snackbar.make(
        if (requireView().rootView is ScrollView) requireActivity().window.decorView
        else requireView().rootView,
        message,
        Snackbar.LENGTH_LONG
    )
    // Get the Status bar height
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // If the platform dimen is missing, getIdentifier returns 0 and the margin is 0. For example,
    // a 24px status bar plus 16px of spacing gives a 40px margin.
    val topMargin = if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId) + resources.getDimensionPixelOffset(
            R.dimen.spacing_x
        )
    } else 0

    (snackbar.view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
    setMargin(snackbar.view, topMargin)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines =
        3
    if (backgroundTint != null) {
        snackbar.view.backgroundTintList = ColorStateList.valueOf(backgroundTint)
    }
    snackbar.show()
}

fun setMargin(view: View, marginTop: Int?) {
    marginTop?.let {
        // Only MarginLayoutParams take the margin. Other params are set back unchanged.
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = marginTop
        view.layoutParams = layoutParams
    }
}
