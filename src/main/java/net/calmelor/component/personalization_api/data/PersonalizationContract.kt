/*
 * Holds one contract record read from JSON through the upper-case SerializedName keys. It adds
 * boolean views that interpret the coded role, confirmation, current and service fields.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class PersonalizationContract(
		@SerializedName("ID") var profileId: Int? = null,
		@SerializedName("USER_ID") val userId: Int,

		@SerializedName("DOGOVOR_OWNER_NAME") val dogovorOwnerName: String? = null,
		@SerializedName("DOGOVOR_NUM") val dogovorNum: String? = null,
		@SerializedName("ACCOUNT_NUM") val accountNum: String? = null,
		@SerializedName("ROLE_ID") val roleId: Int? = null,
		@SerializedName("IS_CURRENT") val current: String? = null,
		@SerializedName("CONFIRMED") val confirmed: Int? = null,
		@SerializedName("INET_CONNECTED") val inetConnected: String? = null,
		@SerializedName("ADDRESS") val address: String,
		@SerializedName("FLAT_ID") val flatId: String? = null,
		@SerializedName("USLUGA_LIST") val uslugaList: String? = null,
		@SerializedName("manageRoleHasAccess") val manageRoleHasAccess: Boolean,
) {

	/**
	 * True only when ROLE_ID equals ROLE_OWNER (1). A null roleId makes both role checks false.
	 */
	val isOwner : Boolean get() =  roleId == ROLE_OWNER

	val isRepresentative : Boolean get() =  roleId == ROLE_REPRESENTATIVE

	val isConfirmed : Boolean get() =  confirmed == 1

	/**
	 * IS_CURRENT arrives as text, so only the exact string "1" counts, while CONFIRMED is compared
	 * as the integer 1.
	 */
	val isCurrent : Boolean get() =  current == "1"

	/**
	 * False for both a null and an empty uslugaList; the list text itself is not parsed.
	 */
	val hasServices : Boolean get() = !uslugaList.isNullOrEmpty()
}
