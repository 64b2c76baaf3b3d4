/*
 * Suspending operator that loads notification counts from a nullable Int count.
 */
package net.calmelor.feature.notifications_api.domain

interface LoadNotificationsCountUseCase {
    suspend operator fun invoke(count: Int?)
}
