/*
 * Holds the parsed tariff list and equipment flag. Gson builds it through
 * TariffsWithPromoResponseDeserializer, not by field mapping.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(TariffsWithPromoResponseDeserializer::class)
data class TariffsWithPromoResponse(
    val tariffs: List<TariffWithPromotion>,
    @SerializedName("availableEquipment")
    val availableEquipment: Boolean = true
)
