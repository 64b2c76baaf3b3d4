/*
 * Declares the remote-settings bindings for Dagger. Requests for RemoteConfigApi are served by
 * RemoteConfigApiImpl, and the companion turns the Application into a Context, which is marked
 * Singleton for the component.
 */
package net.calmelor.library.core_remote_settings.di

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface RemoteSettingsModule {

    @Binds
    fun bindRemoteConfigApi(api: RemoteConfigApiImpl): RemoteConfigApi

    companion object {
        /**
         * The application's base context, created once per component.
         */
        @Provides
        @Singleton
        fun provideContext(app: Application): Context = app.baseContext
    }
}
