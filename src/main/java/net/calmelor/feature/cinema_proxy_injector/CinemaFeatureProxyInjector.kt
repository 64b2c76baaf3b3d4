/*
 * Returns the cinema feature API by delegating to CinemaComponentProvider, which is initialized
 * with the application, and resets the feature through the same provider.
 */
package net.calmelor.feature.cinema_proxy_injector

import android.app.Application

import net.calmelor.feature.cinema_api.CinemaFeatureApi
import net.calmelor.feature.cinema_impl.di.components.CinemaComponentProvider

object CinemaFeatureProxyInjector {

    /**
     *  Инициализация модуля кинотеатра
     */
    fun getFeature(app: Application): CinemaFeatureApi {
        return CinemaComponentProvider.initAndGet(app)
    }

    /** Сброс модуля кинотеатра. */
    fun resetFeature() = CinemaComponentProvider.reset()
}
