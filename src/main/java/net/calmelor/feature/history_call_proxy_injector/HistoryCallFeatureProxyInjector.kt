/*
 * Entry point that hands out the history-call feature API and resets it, with both calls delegated
 * to HistoryCallComponentProvider.
 */
package net.calmelor.feature.history_call_proxy_injector

import android.app.Application
import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.feature.history_call_impl.di.HistoryCallComponentProvider

object HistoryCallFeatureProxyInjector {

    fun getFeature(app: Application): HistoryCallFeatureApi {
        return HistoryCallComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        HistoryCallComponentProvider.reset()
    }

}
