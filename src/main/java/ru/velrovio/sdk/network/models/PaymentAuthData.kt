/*
 * Holds payment authentication fields and hands the raw status code to
 * PaymentAuthStatusCode.getByName.
 */
package ru.velrovio.sdk.network.models

data class PaymentAuthData(
    val acsUrl: String?,
    val md: String?,
    val paReq: String?,
    private val statusCode: String?
) {
    fun getStatusCode(): PaymentAuthStatusCode {
        return PaymentAuthStatusCode.getByName(statusCode)
    }
}
