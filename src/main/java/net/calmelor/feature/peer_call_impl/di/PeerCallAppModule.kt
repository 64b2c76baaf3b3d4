/*
 * Provides the Android Context, the user-session API and device info for feature classes to
 * inject, each taken from the Application or CommonApi that the component receives.
 */
package net.calmelor.feature.peer_call_impl.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
object PeerCallAppModule {
    @Provides
    fun provideContext(app: Application): Context = app.applicationContext

    /**
     * Scoped to PeerCallFeature, so the proxy injector is queried once per component and that
     * session API is reused.
     */
    @Provides
    @PeerCallFeature
    fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
        return UserSessionFeatureProxyInjector.getFeature(app)
    }

    @Provides
    fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo = commonApi.deviceInfo()
}
