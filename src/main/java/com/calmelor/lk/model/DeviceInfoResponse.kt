package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

/**
 * Ответ на сохранение push-токена: id записи становится idGsmToken.
 */
data class DeviceInfoResponse(
        @SerializedName("ID")
        val id: String?
)
