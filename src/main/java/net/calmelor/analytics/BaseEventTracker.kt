/*
 * Implements the EventTracker user calls by forwarding them to Firebase Analytics. Subclasses
 * supply only the FirebaseAnalytics instance.
 */
package net.calmelor.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import net.calmelor.analytics.interfaces.EventTracker

/**
 * An [EventTracker] over Firebase Analytics; a store variant gives the FirebaseAnalytics instance.
 */
abstract class BaseEventTracker : EventTracker {

    protected abstract val firebaseAnalytics: FirebaseAnalytics

    override fun setUserId(value: String?) {
        firebaseAnalytics.setUserId(value)
    }

    /**
     * Stored as the user property profile_id; a null value is passed to Firebase unchanged.
     */
    override fun setUserProfileId(value: String?) {
        firebaseAnalytics.setUserProperty(PROFILE_ID, value)
    }

    override fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    private companion object {
        const val PROFILE_ID = "profile_id"
    }
}
