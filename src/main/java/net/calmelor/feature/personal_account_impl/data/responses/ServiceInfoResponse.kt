/*
 * Holds one service or tariff entry as Gson reads it from JSON, with each property bound to its
 * key by @SerializedName. Entries nest further entries of the same type through associated, and
 * their kind and layout come from the ServiceTypeResponse and TemplateTypeResponse enums.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName
import net.calmelor.library.core_common.buttons.ButtonsResponse

data class ServiceInfoResponse(
    @SerializedName("id")
    val tariffId: Int,
    @SerializedName("service_type")
    val serviceType: ServiceTypeResponse?,
    @SerializedName("name")
    val name: String,
    @SerializedName(value = "image", alternate = ["icon"])
    val imageUrl: String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("connected_info")
    val connectedInfo: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("other_info")
    val otherInfo: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("usluga_id")
    val uslugaId: Int,
    @SerializedName("price_without_bonus")
    val oldPrice: String?,
    @SerializedName("associated")
    val associated: List<ServiceInfoResponse>?,
    @SerializedName("buttons")
    val buttonsModel: ButtonsResponse?,
    @SerializedName("template")
    val template: TemplateTypeResponse?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("price_description")
    val priceDesc: String?
)
