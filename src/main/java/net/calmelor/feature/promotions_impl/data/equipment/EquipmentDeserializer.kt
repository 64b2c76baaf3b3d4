/*
 * Builds an Equipment from a JSON object, reading each field through the Gson context and falling
 * back to a default instead of failing when a value is missing. Strings fall back to empty, the
 * flag to false and the id to DEFAULT_ID. The two parameter blocks become string maps, and lease
 * becomes a CreditEquipment only when it is an object.
 */
package net.calmelor.feature.promotions_impl.data.equipment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.calmelor.extensions.empty
import java.lang.reflect.Type

class EquipmentDeserializer : JsonDeserializer<Equipment> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): Equipment {
        // A null element leaves jsonObject null, so every field below takes its default; a
        // non-object element throws here.
        val jsonObject = json?.asJsonObject

        val id: Long = context?.deserialize(
            jsonObject?.get("prices_provide_id"),
            Long::class.java
        ) ?: DEFAULT_ID
        val name: String = context?.deserialize(
            jsonObject?.get("name"),
            String::class.java
        ) ?: String.empty()
        // Equipment allows a null description, but here a missing one becomes empty.
        val description: String = context?.deserialize(
            jsonObject?.get("descr"),
            String::class.java
        ) ?: String.empty()
        val price: String = context?.deserialize(
            jsonObject?.get("price"),
            String::class.java
        ) ?: String.empty()
        val imageUrl: String = context?.deserialize(
            jsonObject?.get("image_url"),
            String::class.java
        ) ?: String.empty()
        val isRecommended: Boolean = context?.deserialize(
            jsonObject?.get("is_recommended"),
            Boolean::class.java
        ) ?: false
        val type: String = context?.deserialize(
            jsonObject?.get("type_name"),
            String::class.java
        ) ?: String.empty()
        val typeGroup: String = context?.deserialize(
            jsonObject?.get("type_group_name"),
            String::class.java
        ) ?: String.empty()
        // An absent or JSON null block gives an empty map, never null; any other block that is
        // not an object throws from asJsonObject.
        val mainParameterEntries = jsonObject?.get("main_parameters")
            ?.takeUnless { it.isJsonNull }?.asJsonObject?.entrySet()
        val mainParameters = mutableMapOf<String, String>()
        // map is used only for its side effect on the map. Each value is read with asString, so
        // {"speed": 100} is stored as "speed" to "100".
        mainParameterEntries?.map { mainParameters.put(it.key, it.value.asString) }
        val parameterEntries = jsonObject?.get("parameters")
            ?.takeUnless { it.isJsonNull }?.asJsonObject?.entrySet()
        val parameters = mutableMapOf<String, String>()
        parameterEntries?.map { parameters.put(it.key, it.value.asString) }
        // A lease that is not an object, such as a string or JSON null, yields null.
        val creditEquipment = jsonObject?.get("lease")?.let { jsonElement ->
            if (jsonElement.isJsonObject) {
                context?.deserialize<CreditEquipment>(
                    jsonElement,
                    CreditEquipment::class.java
                )
            } else {
                null
            }
        }

        // count is not passed, so it stays 0. creditEquipment is named because count sits before
        // it in the constructor.
        return Equipment(
            id,
            name,
            description,
            price,
            imageUrl,
            isRecommended,
            type,
            typeGroup,
            mainParameters,
            parameters,
            creditEquipment = creditEquipment
        )
    }

    companion object {
        /**
         * Every entry without prices_provide_id gets this same id.
         */
        private const val DEFAULT_ID = 1L
    }
}
