/*
 * Marks a notification read by Int id; applyToDao defaults to true and also accepts null.
 */
package net.calmelor.feature.notifications_api.domain

interface ReadNotificationByIdUseCase {
    suspend operator fun invoke(id: Int, applyToDao: Boolean? = true)
}
