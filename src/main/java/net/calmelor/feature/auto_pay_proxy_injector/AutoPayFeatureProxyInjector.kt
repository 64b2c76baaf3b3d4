/*
 * Exposes the auto-pay feature as a singleton. getFeature passes the application to
 * AutoPayComponentProvider.initAndGet and returns its API, and resetFeature calls reset on the
 * same provider.
 */
package net.calmelor.feature.auto_pay_proxy_injector

import android.app.Application

import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.auto_pay_impl.di.components.AutoPayComponentProvider

object AutoPayFeatureProxyInjector {
    fun getFeature(app: Application): AutoPayFeatureApi {
        return AutoPayComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        AutoPayComponentProvider.reset()
    }
}
