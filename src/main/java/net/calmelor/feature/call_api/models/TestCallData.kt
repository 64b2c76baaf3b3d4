/*
 * Gson model for a reply that holds only a non-null success flag.
 */
package net.calmelor.feature.call_api.models

import com.google.gson.annotations.SerializedName

data class TestCallData(
	@SerializedName("success")
    val success: Boolean
)
