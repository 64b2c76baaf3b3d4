package net.calmelor.feature.promotions_impl.data.equipment

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Модель оборудования.
 *
 * @property id                идентификатор оборудования.
 * @property name              наименование оборудования.
 * @property description       описание оборудования.
 * @property price             цена оборудования.
 * @property imageUrl          ссыка на картинку оборудования.
 * @property isRecommended     признак рекомедованности оборудования.
 * @property type              группа оборудования.
 * @property typeGroup         подгруппа оборудования.
 * @property mainParameters    список основных параметров.
 * @property parameters        список дополнительных параметров.
 * @property creditEquipment   кредитная модель предоставляемая для оборудования.
 * @property count             количество данного оборудования в корзине.
 *
 */
@JsonAdapter(EquipmentDeserializer::class)
data class Equipment(
    @SerializedName("prices_provide_id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("descr")
    val description: String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_recommended")
    val isRecommended: Boolean,
    @SerializedName("type_name")
    val type: String,
    @SerializedName("type_group_name")
    val typeGroup: String,
    @SerializedName("main_parameters")
    val mainParameters: Map<String, String>?,
    @SerializedName("parameters")
    val parameters: Map<String, String>?,
    var count: Int = 0,
    @SerializedName("lease")
    val creditEquipment: CreditEquipment?
)
