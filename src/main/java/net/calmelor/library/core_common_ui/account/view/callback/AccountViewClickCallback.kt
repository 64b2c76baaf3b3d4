package net.calmelor.library.core_common_ui.account.view.callback

/**
 * Called on each tap on the clickable area, which is visible only in clickable mode.
 */
interface AccountViewClickCallback {
    fun onClick()
}
