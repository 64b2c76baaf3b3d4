/*
 * Shows a long-duration Snackbar pinned to the top of the activity window, below the status bar,
 * with message text allowed up to three lines and an optional background tint. The resource-id and
 * red variants resolve their inputs and delegate to the String overload, which builds and shows
 * the bar.
 */
@file:JvmName("SnackbarExtentionsKt")

package net.calmelor.library.core_common_ui.snackbar

import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.utils.setMargin

fun Fragment.showOnTopSnackbarRed(@StringRes resId: Int) {
    showOnTopSnackbarRed(getString(resId))
}

/**
 * The red tint is resolved through requireContext(), so the fragment must be attached.
 */
fun Fragment.showOnTopSnackbarRed(message: String) {
    showOnTopSnackbar(
        message,
        backgroundTint = ContextCompat.getColor(
            requireContext(),
            R.color.colorAccentNegative
        )
    )
}

fun Fragment.showOnTopSnackbar(@StringRes resId: Int, backgroundTint: Int? = null) {
    showOnTopSnackbar(getString(resId), backgroundTint)
}

fun Fragment.showOnTopSnackbar(message: String, backgroundTint: Int? = null) {
    val snackbar = Snackbar.make(requireActivity().window.decorView.rootView, message, Snackbar.LENGTH_LONG)
    var topMargin = 0

    // The platform dimen may be absent, in which case getIdentifier returns 0 and the margin stays
    // 0; for example, a 24px status bar plus a 16px spacing_x gives a 40px margin.
    val statusBarHeightId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (statusBarHeightId > 0) {
        topMargin += resources.getDimensionPixelSize(statusBarHeightId) + resources.getDimensionPixelOffset(R.dimen.spacing_x)
    }

    (snackbar.view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
    setMargin(snackbar.view, topMargin)

    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 3

    backgroundTint?.let { snackbar.view.backgroundTintList = ColorStateList.valueOf(it) }

    snackbar.show()
}
