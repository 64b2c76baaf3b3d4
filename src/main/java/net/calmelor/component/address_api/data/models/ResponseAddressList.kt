/*
 * Wraps a Gson-parsed value under the results key, which stays null when absent.
 */
package net.calmelor.component.address_api.data.models

import com.google.gson.annotations.SerializedName

data class ResponseAddressList<T>(
        @SerializedName("results") var list: T? =null
)
