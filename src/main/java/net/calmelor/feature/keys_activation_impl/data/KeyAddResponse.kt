/*
 * Gson body of the key add call; the JSON message field fills status.
 */
package net.calmelor.feature.keys_activation_impl.data

import com.google.gson.annotations.SerializedName

class KeyAddResponse (
    @SerializedName("message")
    val status: String,
    val confirmed: String,
    val key: String,
)
