package net.calmelor.library.core_common_ui.personal_card.callbacks

/**
 * Called when the contract area of the personal card is tapped.
 */
fun interface ChangeContractCallback {
    operator fun invoke()
}
