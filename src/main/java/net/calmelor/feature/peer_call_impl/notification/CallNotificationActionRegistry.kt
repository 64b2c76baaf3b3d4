/*
 * Holds at most one notification action delegate in a volatile field, and a new registration
 * replaces the previous one.
 */
package net.calmelor.feature.peer_call_impl.notification

internal object CallNotificationActionRegistry {
    @Volatile
    private var delegate: CallNotificationActionDelegate? = null

    fun register(delegate: CallNotificationActionDelegate) {
        this.delegate = delegate
    }

    /**
     * Clears the field only if the same instance is still registered, so a late unregister from an
     * old delegate can't remove a newer one.
     */
    fun unregister(delegate: CallNotificationActionDelegate) {
        if (this.delegate === delegate) {
            this.delegate = null
        }
    }

    fun currentDelegate(): CallNotificationActionDelegate? = delegate
}
