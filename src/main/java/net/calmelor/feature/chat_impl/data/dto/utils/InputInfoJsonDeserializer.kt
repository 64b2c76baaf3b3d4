/*
 * Turns an incoming JSON object into InputInfo. The "type" string is resolved to an InputInfoType,
 * which chooses the concrete InputData class. Parsing of the "data" element is handed back to the
 * Gson context for that class, so nested types follow whatever adapters the context has
 * registered. The result keeps the raw type string next to the parsed data and the "id".
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import net.calmelor.feature.chat_impl.data.dto.input.InputData
import net.calmelor.feature.chat_impl.data.dto.input.InputInfo
import net.calmelor.feature.chat_impl.data.dto.input.InputInfoType

internal class InputInfoJsonDeserializer : JsonDeserializer<InputInfo> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): InputInfo {
        val typeValue = json.asJsonObject["type"].asString
        // No default is passed, so an unmatched type string logs a warning and then throws
        // IllegalArgumentException.
        val type = getEnumValueOf(typeValue, InputInfoType::class.java)
            ?: throw IllegalArgumentException("Incorrect type")
        val dataValue = json.asJsonObject["data"]
        // This when is used as an expression with no else, so it must cover every InputInfoType
        // constant and a new constant needs a branch here.
        val dataType = when (type) {
            InputInfoType.MARKER -> InputData.Marker::class.java
            InputInfoType.HISTORY -> InputData.History::class.java
            InputInfoType.MESSAGE -> InputData.Message::class.java
        }
        val data = context.deserialize<InputData>(dataValue, dataType)
        val id = json.asJsonObject["id"].asString
        // type holds the JSON string as received, not the resolved enum.
        return InputInfo(
            id = id,
            type = typeValue,
            inputData = data,
        )
    }
}
