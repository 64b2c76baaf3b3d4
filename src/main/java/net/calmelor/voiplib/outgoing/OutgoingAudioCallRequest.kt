package net.calmelor.voiplib.outgoing

import net.calmelor.voiplib.models.SipAccount

/**
 * Параметры исходящего аудиозвонка через Linphone в библиотечном контуре.
 *
 * @param remoteSipUri адрес абонента (sip-uri или extension с доменом).
 * @param authorizationHeaders заголовки авторизации (например Authorization, X-Auth-Token).
 * @param sipAccount опционально задать аккаунт заранее.
 * @param requireRegistration если `true`, перед звонком требуется регистрация.
 */
data class OutgoingAudioCallRequest(
    val remoteSipUri: String,
    val authorizationHeaders: Map<String, String> = emptyMap(),
    val sipAccount: SipAccount? = null,
    val requireRegistration: Boolean = true
)
