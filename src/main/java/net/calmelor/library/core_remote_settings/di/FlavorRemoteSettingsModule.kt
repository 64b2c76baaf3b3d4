/*
 * Dagger module supplying one FirebaseRemoteConfig and the RemoteSettingsConfigManager built over
 * it, both singletons within the owning component.
 */
package net.calmelor.library.core_remote_settings.di

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManagerBuilder

@Module
class FlavorRemoteSettingsModule {
    @Provides
    @Singleton
    fun provideConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply { fetchAndActivate() }

    @Provides
    @Singleton
    fun provideRemoteSettingsConfigManager(
        context: Context,
        fb: FirebaseRemoteConfig
    ): RemoteSettingsConfigManager {
        // Built over the same singleton config instance this module provides.
        return RemoteSettingsConfigManagerBuilder.build(context, fb)
    }
}
