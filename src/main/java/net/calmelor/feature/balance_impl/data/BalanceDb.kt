/*
 * Pairs a balance string with an id that defaults to zero.
 */
package net.calmelor.feature.balance_impl.data

class BalanceDb(
    val balance: String,
    val id: Int = 0
)
