/*
 * Turns seven separately obtained API objects into one YardDataDependencies instance. Dagger
 * creates a builder method for each listed dependency type. Each property of YardDataDependencies
 * returns the instance passed to that method, as YardDataComponentProvider.initDependencies does.
 */
package net.calmelor.feature.yard_data_impl.di

import dagger.Component

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

@Component(dependencies = [
    UserSessionNetworkFeatureApi::class,
    AddressFeatureApi::class,
    UserSessionFeatureApi::class,
    StreetsFeatureApi::class,
    RemoteSettingsApi::class,
    NetworkClientApi::class,
    CommonApi::class
])
@YardDataFeature
interface YardDataDependenciesComponent : YardDataDependencies
