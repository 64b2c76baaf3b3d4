package net.calmelor.feature.peer_call_impl.voip

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.voiplib.models.SipAccount

/**
 * SIP account for peer calls, identified by the unique device id.
 */
internal class PeerSipAccountProvider @Inject constructor(
    private val deviceInfo: DeviceInfo,
) {

    /**
     * Builds a new account on every call. The username is the device id and the auth username is
     * empty.
     */
    fun resolve(): SipAccount {
        val imei = deviceInfo.getUniqueDeviceId()
        return SipAccount(
            username = imei,
            authUsername = String.empty(),
            domain = PEER_CALL_IDENTITY_DOMAIN,
            userPhone = PEER_CALL_SIP_PORT,
            isEncrypted = true,
            sipHostName = PEER_CALL_SIP_DOMAIN,
            sipPort = PEER_CALL_SIP_PORT,
        )
    }
}
