/*
 * Dagger singleton component combining the remote settings modules, created once per process from
 * an Application and exposed only as RemoteSettingsApi.
 */
package net.calmelor.library.core_remote_settings.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        RemoteSettingsModule::class,
        FlavorRemoteSettingsModule::class
    ]
)
abstract class RemoteSettingsComponent : RemoteSettingsApi {

    @Component.Builder
    interface Builder {

        fun build(): RemoteSettingsComponent

        @BindsInstance
        fun application(application: Application): Builder
    }

    companion object {

        /**
         * Volatile so a thread that skips the lock sees a fully built component.
         */
        @Volatile
        private var component: RemoteSettingsComponent? = null

        // Double-checked locking: build the component once, lazily
        fun get(application: Application): RemoteSettingsApi {
            if (component == null) {
                synchronized(RemoteSettingsComponent::class.java) {
                    if (component == null) {
                        component = DaggerRemoteSettingsComponent.builder()
                            .application(application)
                            .build()
                    }
                }
            }
            // Non-null here because either the first check found a component or this thread
            // assigned one inside the lock.
            return component!!
        }
    }
}
