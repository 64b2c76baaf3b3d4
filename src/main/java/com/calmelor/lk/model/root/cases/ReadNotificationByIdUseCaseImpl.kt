/*
 * Delegates marking a notification as read to the notifications feature API, which is fetched anew
 * on each call. The id and applyToDao values pass through unchanged, and the result is returned as
 * is.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import javax.inject.Inject

class ReadNotificationByIdUseCaseImpl @Inject constructor(
    private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase
) : ReadNotificationByIdUseCase {

    override suspend fun invoke(id: Int, applyToDao: Boolean?) =
        notificationsFeatureApi().readNotificationById().invoke(id, applyToDao)
}
