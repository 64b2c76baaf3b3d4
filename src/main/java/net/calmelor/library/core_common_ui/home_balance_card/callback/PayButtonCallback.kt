/*
 * Single-method pay action whose invoke operator lets callers call it like a function.
 */
package net.calmelor.library.core_common_ui.home_balance_card.callback

fun interface PayButtonCallback {
    operator fun invoke()
}
