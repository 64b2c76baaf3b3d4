/*
 * Gives callers the server-driven UI feature API by having UiProvider initialise it with the
 * Application, and lets them reset that provider.
 */
package net.calmelor.component.server_driven_ui_proxy_injector

import android.app.Application

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.component.server_driven_ui_impl.di.UiProvider

object UiComponentsFeatureProxyInjector {

    fun getFeature(app: Application): UiComponentsFeatureApi {
        return UiProvider.initAndGet(app)
    }

    fun resetFeature() {
        UiProvider.reset()
    }
}
