/*
 * Gson-mapped address levels running from region down to porch and building. Every level may be
 * null, so code that reads them, such as SimpleAddress, checks each one.
 */
package net.calmelor.simpleaddress.model.dto

import com.google.gson.annotations.SerializedName

open class Chain(
    @SerializedName("region") val region: ChainItem?,
    @SerializedName("area") val area: ChainItem?,
    @SerializedName("city") val city: ChainItem?,
    @SerializedName("locality") val locality: ChainItem?,
    @SerializedName("plan") val plan: ChainItem?,
    @SerializedName("street") val street: ChainItem?,
    @SerializedName("porch") val porch: ChainItem?,
    @SerializedName("building") val building: ChainItem?
)
