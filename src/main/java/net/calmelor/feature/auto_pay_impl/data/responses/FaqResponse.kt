/*
 * Gson model of one FAQ entry, with each field read from its named JSON key.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import com.google.gson.annotations.SerializedName

data class FaqResponse(
	@SerializedName("answer")
	val answer: String,
	@SerializedName("component_name")
	val componentName: String,
	@SerializedName("question")
	val question: String
)
