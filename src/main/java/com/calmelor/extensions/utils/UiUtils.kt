/*
 * Object-held keyboard helpers around InputMethodManager: hiding from a view's window, and
 * toggling.
 */
package com.calmelor.extensions.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calmelor.extensions.hideKeyboard as hideKeyboardFrom

object UiUtils {

    /**
     * Delegates to the Activity extension, imported under another name so it does not clash with
     * this method.
     */
    fun hideKeyboard(activity: Activity, view: View) = activity hideKeyboardFrom view

    /**
     * Toggles, like com.calmelor.lk.util.showKeyboard: a keyboard already shown is hidden.
     */
    @Suppress("DEPRECATION")
    fun showKeyboard(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
