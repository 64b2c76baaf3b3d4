/*
 * Hands out the notifications feature API by passing the Application to
 * NotificationsComponentProvider.initAndGet, and resets it through that same provider.
 */
package net.calmelor.feature.notifications_proxy_injector

import android.app.Application

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.notifications_impl.di.component.NotificationsComponentProvider

object NotificationsFeatureProxyInjector {

    fun getFeature(app: Application): NotificationsFeatureApi =
        NotificationsComponentProvider.initAndGet(app)

    fun resetFeature() = NotificationsComponentProvider.reset()
}
