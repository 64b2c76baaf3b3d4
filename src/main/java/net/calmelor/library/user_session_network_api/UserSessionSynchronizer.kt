/*
 * Declares suspend operations that sync parts of the user session, each except the last returning
 * a Boolean. The first five accept a force flag that defaults to false.
 */
package net.calmelor.library.user_session_network_api

interface UserSessionSynchronizer {
        suspend fun syncUserSession(isNeedForceUpdate: Boolean = false): Boolean
        suspend fun syncAddress(isNeedForceUpdate: Boolean = false): Boolean
        suspend fun syncUser(isNeedForceUpdate: Boolean = false): Boolean
        suspend fun syncProfile(isNeedForceUpdate: Boolean = false): Boolean
        suspend fun syncUserProperties(isNeedForceUpdate: Boolean = false): Boolean
        suspend fun syncParentalControl(): Boolean
        suspend fun syncHomeCamerasAvailability(): Boolean
        suspend fun clearUserSessionRemoteViewer()
    }
