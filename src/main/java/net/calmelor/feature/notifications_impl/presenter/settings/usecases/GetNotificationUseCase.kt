/*
 * Contract for a use case that takes Unit and yields a Result wrapping the user's
 * NotificationsChannels.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.notifications_impl.data.NotificationsChannels

interface GetNotificationUseCase :
    UseCase<Unit, Result<NotificationsChannels>> {

}
