/*
 * Carries the entry codes and related details for one relay; every field is nullable.
 */
package net.calmelor.feature.yard_api.model

data class IntercomEntryCodes(
    val oneTimeCode: String?,
    val qrCodeContent: String?,
    val codeStepInMs: Long?,
    val mac: String?,
    val address: String?
) {
    /**
     * True if either the QR content or the one-time code is non-null and non-empty; for example, a
     * null QR content with a one-time code of "1234" gives true.
     */
    val hasCodes = !qrCodeContent.isNullOrEmpty() || !oneTimeCode.isNullOrEmpty()
}
