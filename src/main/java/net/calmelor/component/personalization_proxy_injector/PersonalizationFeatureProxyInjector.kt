/*
 * Hands out and resets the personalization feature's API through a single object, so callers never
 * touch the component provider directly. getFeature passes the Application to the provider's
 * initAndGet and returns its result as PersonalizationFeatureApi, and resetFeature calls the
 * provider's reset.
 */
package net.calmelor.component.personalization_proxy_injector

import android.app.Application

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_impl.di.component.PersonalizationComponentProvider

object PersonalizationFeatureProxyInjector {

    fun getFeature(app: Application): PersonalizationFeatureApi {
        return PersonalizationComponentProvider.initAndGet(app)
    }

    fun resetFeature() = PersonalizationComponentProvider.reset()
}
