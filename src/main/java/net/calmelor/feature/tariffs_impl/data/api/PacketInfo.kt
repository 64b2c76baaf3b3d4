/*
 * Describes one tariff packet as an Info, read by Gson. The id, name, monthly cost, speed and
 * description come from upper-case JSON keys. The remaining fields use their own property names as
 * keys.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.tariffs_impl.data.Info

data class PacketInfo(
    @SerializedName("ID") override val id: Int,
    @SerializedName("NAME") override val name: String,
    @SerializedName("MONTH_PAY") override val cost: String,
    @SerializedName("SPEED") val speed: String,
    @SerializedName("DESCRIPTION") override val description: String,
    override val connectDate: String?,
    override val serviceId: String,
    override val speedMin: String?,
    override val speedMax: String?,
    override val speedDescription: String,
    override val shortDescription: String,
) : Info
