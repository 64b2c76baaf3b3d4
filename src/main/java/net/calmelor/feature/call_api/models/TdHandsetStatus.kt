/*
 * Gson model holding two block flags read from the JSON keys of the same names.
 */
package net.calmelor.feature.call_api.models

import com.google.gson.annotations.SerializedName

data class TdHandsetStatus(
	@SerializedName("operatorBlockCMS")
	val operatorBlockCMS: Boolean,
	@SerializedName("userBlockCMS")
	val userBlockCMS: Boolean
) {
	/**
	 * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it.
	 */
	var id: Int = 0
}
