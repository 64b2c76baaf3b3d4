/*
 * Normalizes an order-call SIP URI so that the call uses TLS transport.
 */
@file:JvmName("OrderCallSipAccountProviderKt")

package net.calmelor.feature.call_impl.presenter.order_call

private const val ORDER_CALL_SIP_DOMAIN = "mp-sbc.example"
private const val ORDER_CALL_SIP_PORT = "34118"

/**
 * Matches a case-insensitive transport parameter, with its optional leading semicolon and spaces,
 * up to the next semicolon.
 */
private val TRANSPORT_PARAM = Regex("""(?i);?\s*transport=[^;]+""")

/** Forces TLS transport on the SIP URI, replacing any existing transport parameter. */
fun ensureOrderCallSipUriTls(sipUri: String): String {
    // Blank input trims to "" and is returned as is; "sip:a@b;transport=udp" becomes
    // "sip:a@b;transport=tls", and "sip:a@b" gets ";transport=tls" appended.
    val trimmed = sipUri.trim()
    if (trimmed.isEmpty()) return trimmed
    return if (TRANSPORT_PARAM.containsMatchIn(trimmed)) {
        TRANSPORT_PARAM.replace(trimmed, ";transport=tls")
    } else {
        "${trimmed};transport=tls"
    }
}
