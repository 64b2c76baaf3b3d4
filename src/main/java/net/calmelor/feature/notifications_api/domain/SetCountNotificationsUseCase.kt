/*
 * Suspending operator that stores an Int notification count under a string key.
 */
package net.calmelor.feature.notifications_api.domain

interface SetCountNotificationsUseCase {
    suspend operator fun invoke(key: String, count: Int)
}
