/*
 * Lambda-friendly callback that receives the field's full text after a change.
 */
package net.calmelor.library.core_common_ui.account.view.callback

fun interface AccountViewTextChangedCallback {
    fun onChanged(account: String)
}
