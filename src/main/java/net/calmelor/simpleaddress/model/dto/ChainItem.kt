/*
 * One level of an address chain, with a nullable id and a mutable, nullable name.
 */
package net.calmelor.simpleaddress.model.dto

import com.google.gson.annotations.SerializedName

data class ChainItem(
    @SerializedName("id") val id: String?,
    @SerializedName("name") var name: String?
)
