/*
 * Gson model for a reply with a nullable result flag and an optional message.
 */
package net.calmelor.feature.call_api.models

import com.google.gson.annotations.SerializedName

data class TdHandsetResult(
	@SerializedName("result")
	val result: Boolean?,
	@SerializedName("message")
	val message: String? = null
)
