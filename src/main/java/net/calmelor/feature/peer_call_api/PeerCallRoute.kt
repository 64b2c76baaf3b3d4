/*
 * String constants naming the call activity class, the peer-call fragment class and a display-name
 * extra key, for routing by class name.
 */
package net.calmelor.feature.peer_call_api

object PeerCallRoute {
    const val EXTRA_CALL_DISPLAY_NAME = "net.calmelor.peer_call.EXTRA_CALL_DISPLAY_NAME"
    const val CLASS_NAME = "net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity"
    const val FRAGMENT_CLASS_NAME = "net.calmelor.feature.peer_call_impl.ui.UserPeerCallFragment"
}
