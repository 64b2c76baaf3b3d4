/*
 * Exposes the scheduler feature without other wiring: getFeature hands the Application to
 * SchedulerComponentProvider.initAndGet and returns its API, while resetFeature delegates to
 * reset.
 */
package net.calmelor.component.scheduler_proxy_injector

import android.app.Application
import net.calmelor.component.scheduler_api.SchedulerFeatureApi
import net.calmelor.component.scheduler_impl.di.components.SchedulerComponentProvider

object SchedulerFeatureProxyInjector {

    fun getFeature(app: Application) : SchedulerFeatureApi {
        return SchedulerComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        return SchedulerComponentProvider.reset()
    }

}
