/*
 * Declares the Dagger component that builds the user devices feature graph from UserDevicesModule
 * and an externally built UserDevicesDependencies, and hands it out as UserDevicesFeatureApi. Its
 * factory binds the Application as an instance, and inject fills the fragment's injected fields
 * from this graph.
 */
package net.calmelor.feature.user_devices_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesFragment

/**
 * Компонент фичи
 */
@UserDevicesFeature
@Component(
    modules = [
        UserDevicesModule::class
    ],
    dependencies = [
        UserDevicesDependencies::class
    ]
)
/**
 * Because it is marked with the UserDevicesFeature scope, scoped bindings exist once per component
 * instance.
 */
internal abstract class UserDevicesComponent : UserDevicesFeatureApi {

    /**
     * Dagger factory для создания [UserDevicesComponent]
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание нового экземпляра [UserDevicesComponent]
         */
        fun create(
            @BindsInstance application: Application,
            dependencies: UserDevicesDependencies
        ): UserDevicesComponent
    }

    /**
     * Внедряет зависимости в [UserDevicesFragment]
     */
    abstract fun inject(fragment: UserDevicesFragment)
}
