/*
 * Decides whether a push belongs to peer calling and forwards it. Extras are merged by
 * PeerPushExtrasMerger first, and a push qualifies only if it has a non-blank SIP URI and an
 * incoming direction. Handling a push passes the merged bundle to PeerBridgeVoipCoordinator, and
 * openIncomingCallIntent targets the call activity by its class name.
 */
package net.calmelor.feature.peer_call_impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.feature.peer_call_api.PeerCallRoute
import net.calmelor.feature.peer_call_impl.di.PeerCallFeature
import net.calmelor.feature.peer_call_impl.push.PeerPushExtrasMerger
import net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator

@PeerCallFeature
class PeerCallApiImpl @Inject constructor(
    private val peerBridgeVoipCoordinator: PeerBridgeVoipCoordinator,
) : PeerCallApi {

    override fun canHandlePush(extras: Bundle, pushData: Map<String, String>): Boolean {
        val merged = PeerPushExtrasMerger.merge(extras)
        // Values in pushData take precedence, and a missing or blank entry falls back to the
        // merged bundle, so a pushData map without sip_uri still passes if the bundle has one.
        val sip = pushData[SIP_URI_KEY].orEmpty().ifBlank { merged.getString(SIP_URI_KEY).orEmpty() }
        if (sip.isBlank()) return false
        val dir = pushData[DIRECTION_KEY].orEmpty().ifBlank { merged.getString(DIRECTION_KEY).orEmpty() }
        // The comparison ignores case, so INCOMING qualifies, while a blank or outgoing direction
        // returns false.
        return dir.equals(DIRECTION_INCOMING, ignoreCase = true)
    }

    override fun handlePush(extras: Bundle) {
        val merged = PeerPushExtrasMerger.merge(extras)
        peerBridgeVoipCoordinator.startFromPush(merged)
    }

    override fun openIncomingCallIntent(context: Context): Intent =
        Intent().apply {
            setClassName(context, PeerCallRoute.CLASS_NAME)
            putExtra("net.calmelor.call.EXTRA_CALL_DESTINATION", "peer")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    private companion object {
        const val SIP_URI_KEY = "sip_uri"
        const val DIRECTION_KEY = "direction"
        const val DIRECTION_INCOMING = "incoming"
        const val DIRECTION_OUTGOING = "outgoing"
    }
}
