package net.calmelor.library.core_remote_settings.data

import com.google.gson.annotations.SerializedName

/**
 * Важная услуга и её настройки
 */
data class ImportantServiceSettings(
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("priority")
    val priority: Int? = null
)
