@file:JvmName("OutgoingAudioCallRequestKt")

package net.calmelor.voiplib.outgoing

/** Имя HTTP-заголовка обёртки Bearer в [OutgoingAudioCallRequest.authorizationHeaders]. */
const val HEADER_X_AUTH_TOKEN: String = "X-Auth-Token"

/**
 * Добавляет заголовок [HEADER_X_AUTH_TOKEN] со значением `Bearer <token>`.
 */
fun OutgoingAudioCallRequest.withBearerAuth(token: String): OutgoingAudioCallRequest =
    copy(
        authorizationHeaders = authorizationHeaders + (HEADER_X_AUTH_TOKEN to "Bearer $token")
    )
