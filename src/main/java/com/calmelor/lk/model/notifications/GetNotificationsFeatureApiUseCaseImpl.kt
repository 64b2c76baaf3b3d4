/*
 * Obtains the notifications feature API from the feature proxy injector, passing it the injected
 * application on every invoke call.
 */
package com.calmelor.lk.model.notifications

import android.app.Application

import com.calmelor.lk.di.FeatureProxyInjector

import javax.inject.Inject

import net.calmelor.feature.notifications_api.NotificationsFeatureApi

class GetNotificationsFeatureApiUseCaseImpl @Inject constructor(
    private val app: Application,
) : GetNotificationsFeatureApiUseCase {
    override fun invoke(): NotificationsFeatureApi {
        return FeatureProxyInjector.notifications(app)
    }
}
