/*
 * Gson-mapped parental control state whose two helpers read its flags.
 */
package net.calmelor.library.user_session_api.model.parental_control

import com.google.gson.annotations.SerializedName

data class ParentalControlState(
    @SerializedName("state") val state: Boolean,
    @SerializedName("disabled") val disabled: Boolean? = null,
    @SerializedName("disabledReason") val disabledReason: String? = null,
    @SerializedName("pin") val pin: String? = null,
) {

    /**
     * Access is granted only when disabled is explicitly false, so a null or missing disabled
     * field yields false.
     */
    fun hasAccess(): Boolean {
        return disabled == false
    }

    fun isEnabled(): Boolean {
        return state
    }
}
