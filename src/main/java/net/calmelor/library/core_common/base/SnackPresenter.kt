/*
 * Contract for showing a Snackbar and returning it; the action variant defaults to
 * LENGTH_INDEFINITE and to no explicit anchor view.
 */
package net.calmelor.library.core_common.base

import android.view.View
import com.google.android.material.snackbar.Snackbar

interface SnackPresenter {
    fun showSnack(message: String): Snackbar?

    fun showSnack(
        message: String,
        actionName: String,
        snackAction: SnackAction,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        anchorView: View? = null
    ): Snackbar?

    fun getSnackAnchorView(): View?
}
