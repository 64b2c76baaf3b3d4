/*
 * Single-method callback passing a selected account and its needPay value, both nullable.
 */
package net.calmelor.library.core_common.account.callback

fun interface SelectAccount {
    fun onSelect(selectedAccount: String?, needPay: Int?)
}
