/*
 * Declares the network client and common APIs that the SDUI graph needs; UiDependenciesComponent
 * builds it in UiProvider.
 */
package net.calmelor.component.server_driven_ui_impl.di

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi

/** Зависимости, необходимые для UI-слоя Server-Driven UI */
interface UiDependencies : BaseDependencies {
    val commonApi: CommonApi
    val httpClient: NetworkClientApi
}
