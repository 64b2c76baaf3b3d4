/*
 * Gson-mapped reply to creating an appeal, where ticketId, code and link may be absent, while
 * title and message are declared non-null.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

data class AppealCreatingResponse(
    /**
     * Номер обращения.
     */
    @SerializedName("ticketId")
    val ticketId: Int?,

    /**
     * Заголовок.
     */
    @SerializedName("title")
    val title: String,

    /**
     * Мессадж.
     */
    @SerializedName("message")
    val message: String,

    /**
     * Статус.
     */
    @SerializedName("code")
    val code: String? = null,

    /**
     * Ссылка.
     */
    @SerializedName("link")
    val link: String? = null
)
