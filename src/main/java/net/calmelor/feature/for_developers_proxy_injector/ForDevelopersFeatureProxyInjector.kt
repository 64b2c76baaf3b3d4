/*
 * Gives callers one entry point to the for-developers feature, handing creation and clearing of
 * its component to ForDevelopersComponentProvider.
 */
package net.calmelor.feature.for_developers_proxy_injector

import android.app.Application
import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.feature.for_developers_impl.di.ForDevelopersComponentProvider

object ForDevelopersFeatureProxyInjector {

    fun getFeature(app: Application): ForDevelopersFeatureApi = ForDevelopersComponentProvider.initAndGet(app)

    fun resetFeature() = ForDevelopersComponentProvider.reset()
}
