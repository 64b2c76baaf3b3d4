/*
 * Single-method click handler for a badge, so it can be passed as a lambda.
 */
package net.calmelor.library.core_common_ui.home_balance_card.callback

fun interface HomeBadgeCallback {
    fun onClick()
}
