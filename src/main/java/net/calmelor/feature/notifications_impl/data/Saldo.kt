/*
 * Groups a list of per-address counts with one overall integer saldo.
 */
package net.calmelor.feature.notifications_impl.data

data class Saldo(
    val addresses: List<SaldoAddress>,
    val saldo: Int
)
