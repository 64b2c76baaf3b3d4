package net.calmelor.library.core_common_ui.personal_card.callbacks

/**
 * Called when the network status area of the personal card is tapped.
 */
fun interface ClickStatusCallback {
    operator fun invoke()
}
