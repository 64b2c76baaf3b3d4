/*
 * Maps an address record from upper-case JSON keys, where only ADDRESS lacks a default.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class PersonalizationAddress(
    @SerializedName("FLAT_ID")
    val flatId: String? = null,
    @SerializedName("ADDRESS")
    val address: String,
    @SerializedName("USERS")
    val users: List<PersonalizationUser>? = null,
    @SerializedName("IS_FAKE_FLAT")
    val fakeFlat: String? = null,
    @SerializedName("SAME_ADDRESS")
    val sameAddress: String? = null,
    @SerializedName("ALIAS_ADDRESS")
    val addressAlias: String? = null
) {

    /**
     * Only the exact string "1" marks a fake flat; null or any other value gives false.
     */
    val isFakeFlat: Boolean
        get() = fakeFlat == "1"
}
