/*
 * Holds a vote, where state 1 is positive, -1 is negative, and any other value is neither.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.item

data class VoteModel(
    val id: Int,
    val state: Int,
    val comment: String
) {
    val isPositive = state == 1
    val isNegative = state == -1
}
