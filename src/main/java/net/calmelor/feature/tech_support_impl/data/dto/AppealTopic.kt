package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

/**
 * Тема обращения.
 */
data class AppealTopic(
    /**
     * Название темы.
     */
    @SerializedName("title")
    val title: String = String.empty(),

    /**
     * Идентификатор обращения.
     */
    @SerializedName("ticket")
    val ticket: AppealTopicTicket? = null,

    /**
     * Идентификатор компонента для аналитики.
     */
    @SerializedName("component_name")
    val analyticName: String = String.empty()
)
