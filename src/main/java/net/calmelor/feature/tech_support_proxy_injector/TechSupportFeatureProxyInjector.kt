/*
 * Single entry point to the tech support feature: getFeature has the component provider initialise
 * the feature and returns its API, and resetFeature asks the provider to reset it.
 */
package net.calmelor.feature.tech_support_proxy_injector

import android.app.Application
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.tech_support_impl.di.TechSupportComponentProvider

object TechSupportFeatureProxyInjector {

    fun getFeature(app: Application): TechSupportFeatureApi =
        TechSupportComponentProvider.initAndGet(app)

    fun resetFeature() {
        TechSupportComponentProvider.reset()
    }
}
