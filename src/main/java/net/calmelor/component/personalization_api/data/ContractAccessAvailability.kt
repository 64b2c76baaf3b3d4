/*
 * Holds a Gson-mapped request availability record, whose integer codes become boolean flags
 * through computed getters.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class ContractAccessAvailability(
    @SerializedName("requestAllowed")
    val requestAllowed: Int,
    @SerializedName("requestSent")
    val requestSent: Int,
    @SerializedName("lastSentTime")
    val lastSentTime: String?,
    @SerializedName("nextSentTime")
    val nextSentTime: String?,
    @SerializedName("sec_before_next_try")
    val secBeforeNextTry: Int?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("message")
    val message: String
) {
    /**
     * requestAllowed is read as a code: 0 forbidden, 1 allowed with message, 2 allowed; any other
     * value makes all three false.
     */
    val isRequestForbidden: Boolean
        get() = requestAllowed == 0
    val isRequestAllowedWithMessage: Boolean
        get() = requestAllowed == 1
    val isRequestAllowed: Boolean
        get() = requestAllowed == 2
    /**
     * Only requestSent equal to 1 counts as sent.
     */
    val isRequestSent: Boolean
        get() = requestSent == 1
}
