/*
 * Lambda-friendly callback with no arguments, raised when the field gains focus.
 */
package net.calmelor.library.core_common_ui.account.view.callback

fun interface AccountViewFocusChangedCallback {
    fun onChanged()
}
