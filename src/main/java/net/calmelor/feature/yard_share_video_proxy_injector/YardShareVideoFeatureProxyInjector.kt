/*
 * getFeature passes the Application to the component provider's initAndGet and returns its result
 * as the feature API; resetFeature only forwards to the provider's reset.
 */
package net.calmelor.feature.yard_share_video_proxy_injector

import android.app.Application

import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.feature.yard_share_video_impl.di.YardShareVideoComponentProvider

/**
 * Прокси-инжектор для доступа к [YardShareVideoFeatureApi].
 */
object YardShareVideoFeatureProxyInjector {

    fun getFeature(app: Application): YardShareVideoFeatureApi = YardShareVideoComponentProvider.initAndGet(app)

    fun resetFeature() = YardShareVideoComponentProvider.reset()
}
