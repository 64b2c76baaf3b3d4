package net.calmelor.library.user_session_api.model

import com.google.gson.annotations.SerializedName

/**
 * Представляет комманию.
 *
 * @property name Название.
 * @property webSite Вебсайт.
 */
data class Firm(
    @SerializedName(value = "NAME") val name: String,
    @SerializedName(value = "WEB_SITE") val webSite: String
)
