/*
 * Holds helpers shared across the address screens: extra keys, a list dialog with a bold custom
 * title, full-height setup for a bottom sheet, hiding the keyboard, and hint colors.
 * showListDialog builds its title with getDialogTitle and fills its rows through
 * AccNumDialogAdapter. setupFullHeight uses getWindowHeight to size the sheet to the activity's
 * display height.
 */
package net.calmelor.component.address_impl.utils

import android.app.AlertDialog
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calmelor.extensions.activity
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.address_impl.ui.SheetItemInterface
import net.calmelor.component.address_impl.ui.sheets.AccNumDialogAdapter

const val ACCOUNT_SEARCH_ENABLED_KEY = "account_search_enabled_key"
const val USE_ACTIVITY_RESULT_LISTENER_KEY = "use_activity_result_listener_key"
const val ADDRESS_BUTTON_TEXT_KEY = "address_button_text_key"
const val ADDRESS_REGION_TEXT_KEY = "address_region_text_key"

/**
 * Uses a single dimension for both the padding on every side and the text size in pixels, so the
 * title's spacing grows with its font.
 */
internal fun getDialogTitle(context: Context, title: String): TextView = TextView(context).apply {
    val size = context.resources.getDimension(R.dimen.addr_screen_ic_size).toInt()
    setPadding(size, size, size, size)
    text = title
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.addr_screen_ic_size))
    setTypeface(null, Typeface.BOLD)
}

internal fun showListDialog(
    context: Context,
    list: List<SheetItemInterface>,
    title: String,
    onItemCLick: (Int) -> Unit
) {
    // A tap on a row passes that row's position to onItemCLick, and the dialog closes because
    // AlertDialog list items dismiss it.
    val dialog = AlertDialog.Builder(context)
        .setAdapter(
            AccNumDialogAdapter(context, list)
        ) { _, pos ->
            onItemCLick.invoke(pos)
        }
        .setCustomTitle(getDialogTitle(context, title))
        .setPositiveButton(context.getString(android.R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()
    dialog.show()
    // Colored after show, because the dialog's buttons can only be looked up once it has been
    // shown.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.addr_accent))
}

/**
 * Must run after the sheet view exists, since the cast expects the design_bottom_sheet frame to be
 * found.
 */
internal fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
    val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
    val behavior = BottomSheetBehavior.from(bottomSheet)
    val layoutParams = bottomSheet.layoutParams
    // Leaves a 16-dimension gap at the top, so the fully expanded sheet stays slightly below the
    // top of the window.
    val windowHeight = getWindowHeight(bottomSheet.context) -
        bottomSheet.context.resources.getDimensionPixelSize(R.dimen.vertical_padding_16)
    layoutParams?.height = windowHeight
    // Skipping the collapsed state means a downward drag hides the sheet instead of leaving it
    // half open.
    behavior.skipCollapsed = true
    bottomSheet.layoutParams = layoutParams
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Reads the metrics of the activity found from the context. If no activity is found, the metrics
 * are never filled in.
 */
private fun getWindowHeight(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    (context.activity())?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

internal fun hideKeyboard(activity: Activity, view: View) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Holds one enabled-state entry with the addr_hint color; createDisableHintColor differs only in
 * using addr_hint_disable.
 */
fun createHintColor(context: Context): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_enabled)
    ),
    intArrayOf(
        ContextCompat.getColor(context, R.color.addr_hint)
    )
)

fun createDisableHintColor(context: Context): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_enabled)
    ),
    intArrayOf(
        ContextCompat.getColor(context, R.color.addr_hint_disable)
    )
)
