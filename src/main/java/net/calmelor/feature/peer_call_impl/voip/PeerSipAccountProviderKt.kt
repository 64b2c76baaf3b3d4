/*
 * Holds the peer SIP server constants and the helper that forces TLS transport on a pushed URI.
 */
@file:JvmName("PeerSipAccountProviderKt")

package net.calmelor.feature.peer_call_impl.voip

internal const val PEER_CALL_SIP_DOMAIN = "sip.example"
internal const val PEER_CALL_SIP_PORT = "34118"
internal const val PEER_CALL_IDENTITY_DOMAIN = "app"
private val TRANSPORT_PARAM = Regex("(?i);?\\s*transport=[^;]+")

/**
 * Forces `transport=tls` on the SIP URI, replacing any existing transport parameter.
 */
fun ensurePeerCallSipUriTls(sipUri: String): String {
    val trimmed = sipUri.trim()
    if (trimmed.isEmpty()) return trimmed
    // For example, sip:a@h;Transport=TCP;lr becomes sip:a@h;transport=tls;lr, and a blank input
    // returns an empty string.
    return if (TRANSPORT_PARAM.containsMatchIn(trimmed)) {
        trimmed.replace(TRANSPORT_PARAM, ";transport=tls")
    } else {
        "$trimmed;transport=tls"
    }
}
