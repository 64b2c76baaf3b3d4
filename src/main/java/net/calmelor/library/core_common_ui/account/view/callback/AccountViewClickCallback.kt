/*
 * Single-method click callback, so a Kotlin lambda can implement it.
 */
package net.calmelor.library.core_common_ui.account.view.callback

fun interface AccountViewClickCallback {
    fun onClick()
}
