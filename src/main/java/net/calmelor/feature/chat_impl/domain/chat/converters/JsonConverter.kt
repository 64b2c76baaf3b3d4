/*
 * Parses incoming socket JSON into InputInfo and serializes outgoing OutputInfo with one shared
 * Gson instance.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import net.calmelor.feature.chat_impl.data.dto.input.InputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.data.dto.utils.InputInfoJsonDeserializer

class JsonConverter {

    /**
     * InputInfo is read through the registered InputInfoJsonDeserializer; OutputInfo uses Gson's
     * default reflective serialization.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(InputInfo::class.java, InputInfoJsonDeserializer()).create()

    internal fun fromJson(json: String?): InputInfo = gson.fromJson(json, InputInfo::class.java)

    internal fun toJson(outputInfo: OutputInfo): String = gson.toJson(outputInfo)
}
