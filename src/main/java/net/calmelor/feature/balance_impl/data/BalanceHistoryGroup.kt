/*
 * Groups history entries under a title, and both the title and the list can be replaced.
 */
package net.calmelor.feature.balance_impl.data

data class BalanceHistoryGroup(
    var titleGroup: String,
    var payList: List<BalanceHistory>
)
