/*
 * Holds one user profile read from JSON, combining name, phone, role, code and validity fields
 * with contract details. Here the ID key fills userId, while PROFILE_ID fills profileId.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class PersonalizationProfile(
		@SerializedName("ID") val userId: Int,
		@SerializedName("PROFILE_ID") val profileId: Int? = null,

		@SerializedName("ROLE_ID") var roleId: Int,
		@SerializedName("IS_CURRENT") val current: String? = null,
		@SerializedName("CONFIRMED") val confirmed: Int? = null,
		@SerializedName("CODE") val code: String? = null,
		@SerializedName("UNTIL_DATE") val untilDate: String? = null,
		@SerializedName("FIRST_NAME") val firstName: String? = null,
		@SerializedName("SEC_NAME") val secName: String? = null,
		@SerializedName("LAST_NAME") val lastName: String? = null,
		@SerializedName("PHONES") val phones: String? = null,

		@SerializedName("DOGOVOR_OWNER_NAME") val dogovorOwnerName: String? = null,
		@SerializedName("DOGOVOR_NUM") val dogovorNum: String? = null,
		@SerializedName("ADDRESS") val address: String? = null,
		@SerializedName("USLUGA_LIST") val uslugaList: String? = null,
) {
	/**
	 * True only when CONFIRMED is 1; null or any other number gives false.
	 */
	val isConfirmed : Boolean get() =  confirmed == 1
}
