/*
 * Exposes the feature's API by delegating to ZhkhComponentProvider: getFeature initializes it with
 * the application and returns the API, and resetFeature resets its state.
 */
package net.calmelor.feature.zhkh_proxy_injector

import android.app.Application
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider

object ZhkhFeatureProxyInjector {

    /**
     * Старт Feature по проекту
     */
    fun getFeature(app: Application): ZhkhFeatureApi {
        return ZhkhComponentProvider.initAndGet(app)
    }

    /**
     * Сброс состояния Feature из проекта
     */
    fun resetFeature() {
        ZhkhComponentProvider.reset()
    }
}
