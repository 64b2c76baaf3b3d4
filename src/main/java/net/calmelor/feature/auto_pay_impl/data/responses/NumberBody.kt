/*
 * Wraps a single number string, which Gson writes under the "number" key.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import com.google.gson.annotations.SerializedName

data class NumberBody(
	@SerializedName("number")
	val number: String
)
