/*
 * Declares a provider for the notifications feature API.
 */
package com.calmelor.lk.model.notifications

import net.calmelor.feature.notifications_api.NotificationsFeatureApi

interface GetNotificationsFeatureApiUseCase {

    operator fun invoke(): NotificationsFeatureApi

}
