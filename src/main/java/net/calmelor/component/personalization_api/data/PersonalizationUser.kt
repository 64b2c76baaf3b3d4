/*
 * Holds one user entry that Gson reads from upper-case JSON keys. Helper members turn its numeric
 * and string flag fields into booleans.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class PersonalizationUser(
        @SerializedName("USER_ID")
        val userId: Int,
        @SerializedName("DOGOVOR_OWNER_NAME")
        val dogovorOwnerName: String? = null,
        @SerializedName("DOGOVOR_NUM")
        val dogovorNum: String? = null,
        @SerializedName("ACCOUNT_NUM")
        val accountNum: String? = null,
        @SerializedName("PROFILES")
        val profiles: List<PersonalizationProfile>? = null,
        @SerializedName("ROLE_ID")
        val roleId: Int? = null,
        @SerializedName("ROLE_NAME")
        val roleName: String? = null,
        @SerializedName("IS_CURRENT")
        val current: String? = null,
        @SerializedName("CONFIRMED")
        val confirmed: Int? = null,
        @SerializedName("INET_CONNECTED")
        val inetConnected: String? = null,
        @SerializedName("ADDRESS")
        val address: String = "",
        @SerializedName("FLAT_ID")
        val flatId: String? = null,
        @SerializedName("USLUGA_LIST")
        val uslugaList: String? = null,
        @SerializedName("manageRoleHasAccess")
        val manageRoleHasAccess: Boolean,

        @SerializedName("ALIAS_ADDRESS")
        val userAddressAlias: String? = null
) {
    /**
     * True only when confirmed is exactly 1. Null or any other number gives false.
     */
    fun isConfirmed(): Boolean {
        return confirmed == 1
    }

    /**
     * Owner status depends only on roleId being 1. A null roleId gives false.
     */
    fun isOwner(): Boolean {
        return roleId == 1
    }

    /**
     * The flag arrives as text, so only "1" counts. "0", null or any other text gives false.
     */
    fun isCurrent(): Boolean {
        return current == "1"
    }

    /**
     * Has three states: null when uslugaList is null, false for an empty string, and true for any
     * other text, including whitespace.
     */
    val hasServices: Boolean?
        get() = uslugaList?.isNotEmpty()
}
