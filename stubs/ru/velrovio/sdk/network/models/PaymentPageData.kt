/*
 * Part of the tips SDK stand-in (see ru.velrovio.sdk.network.NetworkClient): the payment page of a
 * receiver as the backend describes it, with the members the SDK and the app read.
 */
package ru.velrovio.sdk.network.models

data class PaymentPageData(
    val layoutId: String? = null,
    val title: String? = null,
    val amount: Amount? = null,
    val recaptchaSiteKey: String? = null,
) {
    /** The sums the receiver accepts, both bounds inclusive. */
    data class Amount(val range: Range? = null)

    data class Range(val minimal: Double? = null, val maximal: Double? = null)
}
