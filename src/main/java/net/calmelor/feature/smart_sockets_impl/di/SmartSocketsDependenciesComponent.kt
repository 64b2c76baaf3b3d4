/*
 * Implements SmartSocketsDependencies by exposing values from the four core APIs it depends on.
 * SmartSocketsComponentProvider builds it and hands it to the feature factory.
 */
package net.calmelor.feature.smart_sockets_impl.di

import dagger.Component

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@SmartSocketsFeature
@Component(
    dependencies = [
        CommonApi::class,
        RemoteSettingsApi::class,
        NetworkClientApi::class,
        NavigationApi::class
    ]
)
internal interface SmartSocketsDependenciesComponent : SmartSocketsDependencies
