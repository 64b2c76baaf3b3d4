/*
 * Exposes three suspending fetches (notification settings, phones and emails), each running the
 * matching call of the injected API service inside the handler block inherited from
 * CloudDataSource.Api.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.source

import javax.inject.Inject
import net.calmelor.common.data.CloudDataSource
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult

class NotificationSettingsSource @Inject constructor(
    private val apiService: NotificationsServiceWithApiResult
) : CloudDataSource.Api() {

    /**
     * The return type is inferred from handler, so each method's result type depends on that
     * inherited helper.
     */
    suspend fun getUserNotification() = handler {
        apiService.getUserNotification()
    }

    suspend fun getUserPhones() = handler {
        apiService.getUserPhones()
    }

    suspend fun getUserEmails() = handler {
        apiService.getUserEmails()
    }

}
