/*
 * Gives the user's notification channels, phones and emails by passing each suspend call straight
 * to the injected NotificationSettingsSource and returning its Result unchanged.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.repository

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.notifications_impl.data.NotificationsChannels
import net.calmelor.feature.notifications_impl.presenter.settings.source.NotificationSettingsSource
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserPhone

/**
 * Keeps no state of its own, so every call reaches the source and nothing is cached here.
 */
class NotificationSettingsRepository @Inject constructor(
    private val source: NotificationSettingsSource,
) {

    suspend fun getUserNotification(): Result<NotificationsChannels> {
        return source.getUserNotification()
    }

    suspend fun getUserPhones(): Result<List<UserPhone>> {
        return source.getUserPhones()
    }

    suspend fun getUserEmails(): Result<List<UserEmail>> {
        return source.getUserEmails()
    }
}
