/*
 * Passes the Application to ParentalControlComponentProvider.initAndGet and returns the resulting
 * feature API. resetFeature delegates to the provider's reset.
 */
package net.calmelor.feature.parental_control_proxy_injector

import android.app.Application
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.parental_control_impl.di.components.ParentalControlComponentProvider

object ParentalControlFeatureProxyInjector {
    fun getFeature(app: Application): ParentalControlFeatureApi =
        ParentalControlComponentProvider.initAndGet(app)

    fun resetFeature() {
        ParentalControlComponentProvider.reset()
    }
}
