/*
 * Pairs a token with an Int user id, named token and user_id in JSON.
 */
package net.calmelor.feature.user_devices_impl.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RevokedDevice(
	@Keep
	@SerializedName("token")
	val token: String,
	@Keep
	@SerializedName("user_id")
	val userId: Int,
)
