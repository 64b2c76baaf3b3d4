/*
 * Callback receiving the chosen account as a non-null string.
 */
package net.calmelor.library.core_common.account.callback

interface ChangeAccount {
    fun onSelect(selectedAccount: String)
}
