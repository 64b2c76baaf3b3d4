/*
 * Exposes the auth feature by delegating to AuthComponentProvider: getFeature passes the
 * application to initAndGet, and resetFeature calls reset.
 */
package net.calmelor.feature.auth_proxy_injector

import android.app.Application

import net.calmelor.feature.auth_api.AuthFeatureApi
import net.calmelor.feature.auth_impl.di.AuthComponentProvider

object AuthFeatureProxyInjector {
    fun getFeature(app: Application): AuthFeatureApi = AuthComponentProvider.initAndGet(app)

    fun resetFeature() {
        AuthComponentProvider.reset()
    }
}
