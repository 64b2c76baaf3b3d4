package net.calmelor.library.core_common_ui.personal_card.callbacks

/**
 * Called with the account number when the personal card's account number is tapped.
 */
fun interface CopyAccountNumberCallback {
    operator fun invoke(accountNumber: String)
}
