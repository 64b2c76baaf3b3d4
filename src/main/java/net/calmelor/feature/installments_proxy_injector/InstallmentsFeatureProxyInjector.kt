/*
 * Exposes the installments feature API through one object that forwards getFeature to
 * InstallmentsComponentProvider.initAndGet and resetFeature to its reset.
 */
package net.calmelor.feature.installments_proxy_injector

import android.app.Application

import net.calmelor.feature.installments_api.InstallmentsFeatureApi
import net.calmelor.feature.installments_impl.di.components.InstallmentsComponentProvider

object InstallmentsFeatureProxyInjector {

    fun getFeature(app: Application): InstallmentsFeatureApi {
        return InstallmentsComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        InstallmentsComponentProvider.reset()
    }
}
