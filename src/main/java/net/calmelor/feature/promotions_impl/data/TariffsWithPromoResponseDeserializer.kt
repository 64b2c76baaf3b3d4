/*
 * Builds a TariffsWithPromoResponse from one flat JSON object in which tariffs sit under arbitrary
 * keys beside a single availableEquipment flag. Each entry is routed by its key, and tariff
 * objects are handed back to Gson's context.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TariffsWithPromoResponseDeserializer : JsonDeserializer<TariffsWithPromoResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TariffsWithPromoResponse {

        // Returned when the element is null: an empty list with availableEquipment true.
        val defaultResponse = TariffsWithPromoResponse(listOf())

        // every key other than AVAILABLE_EQUIPMENT_KEY holds a tariff object
        return json?.asJsonObject?.let { jsonObject ->
            val tariffs = arrayListOf<TariffWithPromotion>()
            var availableEquipment = true
            // Tariffs keep the key order of the object. For example,
            // {"availableEquipment":false,"7":{...}} yields one tariff and false.
            for ((key, jsonElement) in jsonObject.entrySet()) {
                when (key) {
                    AVAILABLE_EQUIPMENT_KEY -> availableEquipment = jsonElement.asBoolean
                    else -> context?.deserialize<TariffWithPromotion>(
                        jsonElement,
                        TariffWithPromotion::class.java
                    )?.let { tariffs.add(it) }
                }
            }
            TariffsWithPromoResponse(tariffs, availableEquipment)
        } ?: defaultResponse
    }

    companion object {
        const val AVAILABLE_EQUIPMENT_KEY = "availableEquipment"
    }
}
