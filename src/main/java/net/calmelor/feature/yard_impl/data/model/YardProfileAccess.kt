/*
 * Flags for the user's yard profile: address auth, subscription, profile, access and whether a
 * request was sent.
 */
package net.calmelor.feature.yard_impl.data.model

data class YardProfileAccess(
        val hasAddrAuth: Boolean,
        val hasSubscription: Boolean,
        val hasUdr: Boolean,
        val hasProfileAccess: Boolean,
        val requestSent: Boolean,
        val hasProfile: Boolean
)
