/*
 * Response to the payment request, carrying a result flag and a URL.
 */
package net.calmelor.feature.keys_selling_impl.data

class KeysPaymentResponse(
    val result: Boolean,
    val url: String
)
