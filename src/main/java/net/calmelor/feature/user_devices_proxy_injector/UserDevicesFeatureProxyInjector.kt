/*
 * Lets other modules reach the user devices feature without touching its internals: getFeature
 * hands the application to the provider's initAndGet, and resetFeature calls the provider's reset.
 */
package net.calmelor.feature.user_devices_proxy_injector

import android.app.Application

import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.feature.user_devices_impl.di.components.UserDevicesComponentProvider

object UserDevicesFeatureProxyInjector {
    fun getFeature(app: Application): UserDevicesFeatureApi =
        UserDevicesComponentProvider.initAndGet(app)

    fun resetFeature() {
        UserDevicesComponentProvider.reset()
    }
}
