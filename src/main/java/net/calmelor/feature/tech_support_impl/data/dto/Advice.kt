package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

/**
 * Совет со списка советов.
 */
data class Advice(
    /**
     * Текст совета.
     */
    @SerializedName("text")
    val text: String = String.empty(),

    /**
     * Идентификатор компонента для аналитики.
     */
    @SerializedName("component_name")
    val analyticName: String = String.empty()
)
