/*
 * Public entry point for the user-session feature that forwards get and reset to
 * UserSessionComponentProvider.
 */
package net.calmelor.library.user_session_proxy_injector

import android.app.Application
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_impl.di.UserSessionComponentProvider

object UserSessionFeatureProxyInjector {

    fun getFeature(app: Application): UserSessionFeatureApi {
        return UserSessionComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        UserSessionComponentProvider.reset()
    }
}
