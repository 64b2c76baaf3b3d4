/*
 * A contract for peer-call pushes: check whether a push is supported, process it, and build the
 * intent for the incoming-call screen.
 */
package net.calmelor.feature.peer_call_api

import android.content.Context
import android.content.Intent
import android.os.Bundle

interface PeerCallApi {

    fun canHandlePush(extras: Bundle, pushData: Map<String, String> = emptyMap()): Boolean

    fun handlePush(extras: Bundle)

    fun openIncomingCallIntent(context: Context): Intent
}
