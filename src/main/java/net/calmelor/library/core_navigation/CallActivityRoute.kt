/*
 * Holds the constants for opening a call screen by name: two fully qualified activity class names,
 * two notification IDs, four destination values and six extra keys sharing one prefix.
 */
package net.calmelor.library.core_navigation

/**
 * Имена классов экранов звонка и ключи extras для их открытия.
 */
object CallActivityRoute {
    /**
     * These are plain strings, so the compiler never checks that the classes exist, and a rename
     * or move surfaces only when the name is resolved at runtime.
     */
    const val CLASS_NAME = "net.calmelor.feature.call_impl.presenter.CallActivity"
    const val UNIFIED_CLASS_NAME = "net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity"
    const val NEURAL_NOTIFICATION_ID = 91402
    const val PEER_NOTIFICATION_ID = 91403

    const val DESTINATION_ORDER_CALL = "order"
    const val DESTINATION_NEURAL_CALL = "neural"
    const val DESTINATION_PEER_CALL = "peer"
    const val DESTINATION_VOIP_CALL = "voip"

    const val EXTRA_CALL_DESTINATION = "net.calmelor.call.EXTRA_CALL_DESTINATION"
    const val EXTRA_ORDER_TYPE = "net.calmelor.call.EXTRA_ORDER_TYPE"
    const val EXTRA_ORDER_ID = "net.calmelor.call.EXTRA_ORDER_ID"
    const val EXTRA_NEURAL_HANGUP_FROM_NOTIFICATION = "net.calmelor.call.EXTRA_NEURAL_HANGUP_FROM_NOTIFICATION"
    const val EXTRA_PEER_ACCEPT_FROM_NOTIFICATION = "net.calmelor.call.EXTRA_PEER_ACCEPT_FROM_NOTIFICATION"
    const val EXTRA_PEER_HANGUP_FROM_NOTIFICATION = "net.calmelor.call.EXTRA_PEER_HANGUP_FROM_NOTIFICATION"
}
