/*
 * Exposes the customization feature API by delegating to CustomizationComponentProvider:
 * getFeature passes the Application to initAndGet and returns its result, and resetFeature
 * forwards to reset.
 */
package net.calmelor.component.customization_proxy_injector

import android.app.Application

import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.component.customization_impl.di.CustomizationComponentProvider

public object CustomizationFeatureProxyInjector {

    public fun getFeature(app: Application): CustomizationFeatureApi =
        CustomizationComponentProvider.initAndGet(app)

    public fun resetFeature() {
        CustomizationComponentProvider.reset()
    }
}
