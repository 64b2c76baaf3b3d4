/*
 * Gson model of one email record whose JSON keys are upper-case; confirmed arrives as a string,
 * not a boolean.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import com.google.gson.annotations.SerializedName

data class UserEmailsResponse(
	@SerializedName("CONFIRMED")
	val confirmed: String,
	@SerializedName("EMAIL")
	val email: String,
	@SerializedName("ID")
	val id: Int,
	@SerializedName("TYPE")
	val type: Int
)
