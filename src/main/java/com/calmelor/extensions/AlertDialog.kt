package com.calmelor.extensions

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

/**
 * Shows the dialog in immersive mode so the navigation bar stays hidden.
 */
fun AlertDialog.showWithoutNavigationBar() {
    // Sets the flags before show(), so the window first appears non-focusable with the bars
    // hidden.
    disableNavigationBar(this)
    show()
    // Focus comes back only after the dialog is shown, so it takes input again. With a null
    // window, both helpers do nothing.
    enableNavigationBar(this)
}

private fun disableNavigationBar(alertDialog: AlertDialog) = alertDialog.window?.apply {
    setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
}


private fun enableNavigationBar(alertDialog: AlertDialog) = alertDialog.window?.run {
    clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
