/*
 * Static entry point to the logout feature: getFeature hands the Application to
 * LogoutComponentProvider.initAndGet, and resetFeature forwards to its reset.
 */
package net.calmelor.library.logout_proxy_injector

import android.app.Application

import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.logout_impl.di.LogoutComponentProvider

object LogoutFeatureProxyInjector {
    fun getFeature(app: Application): LogoutFeatureApi = LogoutComponentProvider.initAndGet(app)

    fun resetFeature() = LogoutComponentProvider.reset()
}
