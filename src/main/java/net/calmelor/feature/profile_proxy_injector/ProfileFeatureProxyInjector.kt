package net.calmelor.feature.profile_proxy_injector

import android.app.Application
import net.calmelor.feature.profile_api.ProfileFeatureApi
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider

/**
 * Entry point other modules use to obtain or drop the profile feature.
 */
object ProfileFeatureProxyInjector {

    fun getFeature(app: Application): ProfileFeatureApi = ProfileComponentProvider.initAndGet(app)

    fun resetFeature() = ProfileComponentProvider.reset()
}
