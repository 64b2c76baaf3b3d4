/*
 * Wraps the user's status string from the server's "status" field.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

@JvmInline
value class UserStatus(
    @SerializedName("status") val status: String
)
