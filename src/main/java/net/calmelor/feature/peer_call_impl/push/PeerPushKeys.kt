/*
 * Holds the shared key names: the Bundle key carrying the JSON payload, and the payload fields
 * copied into extras.
 */
package net.calmelor.feature.peer_call_impl.push

object PeerPushKeys {

    const val CALL_TYPE_PEER = "PEER_CALL"

    const val KEY_PAYLOAD_JSON = "payload"

    const val SIP_URI = "sip_uri"
    const val DIRECTION = "direction"
    const val CALLER_ID_NAME = "caller_id_name"
    const val CALLER_ID_ADDITIONAL = "caller_id_additional"
    const val CREATE_TIMESTAMP = "create_timestamp"
}
