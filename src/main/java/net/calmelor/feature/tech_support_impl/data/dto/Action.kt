package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

/**
 * Шаг в действиях.
 */
data class Action(
    /**
     * Иконка.
     */
    @SerializedName("icon")
    val iconUrl: String = String.empty(),

    /**
     * Название шага.
     */
    @SerializedName("text")
    val text: String = String.empty(),

    /**
     * Действие при нажатии.
     */
    @SerializedName("deep_link")
    val deepLink: String = String.empty(),

    /**
     * Идентификатор компонента для аналитики.
     */
    @SerializedName("component_name")
    val analyticName: String = String.empty()
)
