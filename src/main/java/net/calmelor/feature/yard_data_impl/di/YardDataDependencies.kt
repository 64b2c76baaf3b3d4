/*
 * Lists the external APIs that the yard data component needs from other features and core
 * libraries. YardDataComponent names this type as a component dependency, so Dagger can inject
 * each property's type into the modules. For example, CommonApi reaches provideResourceProvider
 * and NetworkClientApi reaches provideYardDataApiService.
 */
package net.calmelor.feature.yard_data_impl.di

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

/**
 * Набор зависимостей необходимый для работы компонента
 *
 */
interface YardDataDependencies : BaseDependencies {
    val commonApi: CommonApi
    val httpClient: NetworkClientApi
    val userSessionFeatureApi: UserSessionFeatureApi
    val addressFeatureApi: AddressFeatureApi
    val remoteSettingsApi: RemoteSettingsApi
    val streetsFeatureApi: StreetsFeatureApi
    val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi
}
