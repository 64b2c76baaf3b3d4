/*
 * Wraps a single string under the JSON key number for Gson.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class NumberBody(
    @SerializedName("number")
    val number: String
)
