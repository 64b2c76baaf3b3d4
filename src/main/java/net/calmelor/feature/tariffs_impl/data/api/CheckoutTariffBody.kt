/*
 * Request body naming the tariff to check out; useCredit stays null unless the caller sets it.
 */
package net.calmelor.feature.tariffs_impl.data.api

data class CheckoutTariffBody(
    val tariffId: Int,
    val useCredit: Int? = null,
)
