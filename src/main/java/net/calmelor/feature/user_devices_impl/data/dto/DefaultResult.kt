/*
 * Holds the boolean that Gson reads from a JSON result field.
 */
package net.calmelor.feature.user_devices_impl.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultResult(
	@Keep
	@SerializedName("result")
	val result: Boolean,
)
