/*
 * Builds the peer-call SIP account, using the device's unique id as login, an empty password and
 * TLS. The identity domain and the server domain differ, while both ports use PEER_CALL_SIP_PORT.
 */
package net.calmelor.feature.peer_call_impl.voip

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.voiplib.models.SipAccount

/**
 * SIP account for peer calls, identified by the unique device id.
 */
class PeerSipAccountProvider @Inject constructor(
    private val deviceInfo: DeviceInfo,
) {

    fun resolve(): SipAccount {
        val imei = deviceInfo.getUniqueDeviceId()
        return SipAccount(
            login = imei,
            password = String.empty(),
            domain = PEER_CALL_IDENTITY_DOMAIN,
            port = PEER_CALL_SIP_PORT,
            useTls = true,
            serverDomain = PEER_CALL_SIP_DOMAIN,
            serverPort = PEER_CALL_SIP_PORT,
        )
    }
}
