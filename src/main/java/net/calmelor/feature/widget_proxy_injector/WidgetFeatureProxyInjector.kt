/*
 * Static entry point to the widget feature. getFeature passes the Application to
 * WidgetComponentProvider.initAndGet and returns its WidgetFeatureApi, and resetFeature hands off
 * to WidgetComponentProvider.reset.
 */
package net.calmelor.feature.widget_proxy_injector

import android.app.Application
import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.widget_impl.di.WidgetComponentProvider

/**
 * Proxy-класс для получения [WidgetFeatureApi] через [WidgetComponentProvider].
 */
object WidgetFeatureProxyInjector {

    fun getFeature(app: Application): WidgetFeatureApi {
        return WidgetComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        WidgetComponentProvider.reset()
    }
}
