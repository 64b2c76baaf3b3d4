/*
 * Hands out the action request feature API by passing the Application to
 * ActionRequestComponentProvider.initAndGet on each call, and forwards resets to the same
 * provider.
 */
package net.calmelor.component.action_request_proxy_injector

import android.app.Application
import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.component.action_request_impl.di.ActionRequestComponentProvider

object ActionRequestProxyInjector {

    fun getFeature(app: Application): ActionRequestFeatureApi = ActionRequestComponentProvider.initAndGet(app)

    fun resetFeature() {
        ActionRequestComponentProvider.reset()
    }
}
