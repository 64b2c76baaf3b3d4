package net.calmelor.library.core_common.api

import com.google.gson.annotations.SerializedName

/**
 * Ответ сервиса внешнего IP в формате json: `{"ip":"203.0.113.7"}`.
 */
data class ExternalIpDto(
    @SerializedName("ip") val ip: String?,
)
