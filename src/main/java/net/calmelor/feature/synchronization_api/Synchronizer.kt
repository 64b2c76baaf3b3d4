/*
 * Declares the synchronization operations: remote config and analytics syncs are plain calls,
 * while user, session, profile, address, user-property, CRM and parental-control syncs suspend and
 * return a Boolean. Several accept isNeedForceUpdate, which defaults to false.
 */
package net.calmelor.feature.synchronization_api

import net.calmelor.library.core_common.utils.ResultCallback

interface Synchronizer {

    fun syncRemoteConfig(fetchCallback: ResultCallback)

    fun syncAnalytics()

    suspend fun syncUser(isNeedForceUpdate: Boolean = false): Boolean

    suspend fun syncUserSession(isNeedForceUpdate: Boolean = false): Boolean

    suspend fun syncProfile(isNeedForceUpdate: Boolean = false): Boolean

    suspend fun syncAddress(isNeedForceUpdate: Boolean = false): Boolean

    suspend fun setCrashReporterInfo()

    suspend fun syncTdCrm(): Boolean

    suspend fun syncUserProperties(isNeedForceUpdate: Boolean = false): Boolean

    suspend fun syncParentalControl(): Boolean

    fun clearCache()
}
