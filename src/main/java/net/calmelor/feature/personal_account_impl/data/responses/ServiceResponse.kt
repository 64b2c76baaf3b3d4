/*
 * Holds one connected or recommended service entry as Gson maps it from JSON, keyed like
 * ServiceInfoResponse but reading the price text from "price_desc" and requiring a service type.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("price_desc")
    val priceDesc: String?,
    @SerializedName("price_without_bonus")
    val oldPrice: String?,
    @SerializedName("usluga_id")
    val uslugaId: Int,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("service_type")
    val serviceTypeResponse: ServiceTypeResponse,
    @SerializedName("usluga_name")
    val uslugaName: String?,
)
