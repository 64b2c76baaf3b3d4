package net.calmelor.library.core_common_ui.utils

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import coil3.load
import coil3.request.crossfade
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Converts dp to whole screen pixels with the system display density (truncating).
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Loads the image at url into this view; a null url clears it.
 */
fun ImageView.setImage(url: String?) {
    load(url) { crossfade(true) }
}

/**
 * The resource id the current theme gives to attr (e.g. the colour resource behind a colour
 * attribute); 0 when the theme does not set it.
 */
fun View.getThemedResourceIdFrom(@AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/**
 * Shows or hides the support action bar of an AppCompat activity; other activities are left as
 * they are.
 */
fun Activity.setActionBarVisible(isVisible: Boolean) {
    (this as? AppCompatActivity)?.supportActionBar?.run { if (isVisible) show() else hide() }
}

/**
 * Opens the sheet fully expanded with no collapsed step; with isFullHeight it also stretches to
 * the whole window height. Call it once the dialog is shown.
 */
fun BottomSheetDialog.setupContentHeight(isFullHeight: Boolean = false) {
    val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
    if (isFullHeight) {
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
    }
    BottomSheetBehavior.from(bottomSheet).apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
