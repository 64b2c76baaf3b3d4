/*
 * Hands callers a BannerComponentApi by passing the Application to
 * BannerComponentProvider.initAndGet, and clears it through BannerComponentProvider.reset.
 */
package net.calmelor.component.banner_proxy_injector

import android.app.Application
import net.calmelor.component.banner_api.BannerComponentApi
import net.calmelor.component.banner_impl.di.component.BannerComponentProvider

object BannerFeatureProxyInjector {
    fun getFeature(app: Application): BannerComponentApi {
        return BannerComponentProvider.initAndGet(app)
    }

    /**
     * The object keeps no state itself, so any clearing happens in the provider.
     */
    fun resetFeature() {
        BannerComponentProvider.reset()
    }
}
