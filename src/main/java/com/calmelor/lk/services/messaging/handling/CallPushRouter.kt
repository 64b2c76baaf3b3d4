/*
 * Routes call-related push extras. Peer pushes go to the injected PeerCallApi and intercom pushes
 * go to the VoipLib singleton. The caller decides which route applies.
 */
package com.calmelor.lk.services.messaging.handling

import android.os.Bundle
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.voiplib.VoipLib

class CallPushRouter(
    private val peerCallApi: PeerCallApi
) {

    fun routePeerPush(extras: Bundle) {
        peerCallApi.handlePush(extras)
    }

    fun routeIntercomPush(extras: Bundle) {
        VoipLib.handleVoipPush(extras)
    }
}
