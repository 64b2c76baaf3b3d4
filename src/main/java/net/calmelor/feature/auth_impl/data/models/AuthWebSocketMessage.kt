package net.calmelor.feature.auth_impl.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import net.calmelor.feature.auth_impl.data.CheckConfirmDataAddress

/**
 * Структура сообщения полученного от веб-сервиса
 *
 * @property status - статус авторизации
 * @property authId - токен авторизации (если получен)
 * @property error - пришедшая ошибка
 * @property statusCode - код ошибки
 * @property errorDescription - описание ошибки
 * @property addresses - адреса, пришедшие в сообщении
 * */

data class AuthWebSocketMessage(
    @SerializedName("status") val status: String,
    @SerializedName("authId") val authId: String?,
    @SerializedName("errorMessage") val error: String?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("errorDescription") val errorDescription: String?,
    @SerializedName("addresses") val addresses: ArrayList<CheckConfirmDataAddress>?
)
