package net.calmelor.feature.neural_call_impl.ui

import com.calmelor.extensions.empty

import net.calmelor.voiplib.models.SipAccount

/**
 * Параметры SIP для исходящего звонка в шлюз ChatGPT (не зависят от DI).
 */
object ChatGptVoipConstants {

    const val SIP_DOMAIN = "voip.provider.example"
    const val SIP_PORT = "24118"

    fun remoteCalleeSipUri(userId: Long): String =
        "sip:id$userId@$SIP_DOMAIN:$SIP_PORT;transport=tls"

    fun chatGptSipAccount(): SipAccount = SipAccount(
        login = "user_mobile",
        password = String.empty(),
        domain = SIP_DOMAIN,
        port = SIP_PORT,
        useTls = true,
    )
}
