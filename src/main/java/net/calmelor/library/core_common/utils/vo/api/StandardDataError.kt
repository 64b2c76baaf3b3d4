package net.calmelor.library.core_common.utils.vo.api

import com.google.gson.annotations.SerializedName

/**
 * Стандартное тело ошибки API с текстом ошибки.
 */
data class StandardDataError(
    @SerializedName("message") val message: String? = null,
) : ApiErrorData()
