package net.calmelor.feature.neural_call_impl.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
object NeuralCallAppModule {
    /** Always the application context. */
    @Provides
    fun provideContext(app: Application): Context = app.applicationContext

    @Provides
    fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi =
        UserSessionFeatureProxyInjector.getFeature(app)
}
