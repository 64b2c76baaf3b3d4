/*
 * Suspending operator that loads common notifications and returns nothing to the caller.
 */
package net.calmelor.feature.notifications_api.domain

interface LoadCommonNotificationsUseCase {
    suspend operator fun invoke()
}
