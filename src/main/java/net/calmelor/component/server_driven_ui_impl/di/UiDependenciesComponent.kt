package net.calmelor.component.server_driven_ui_impl.di

import dagger.Component
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi

/** Dagger-компонент для создания UiDependencies */
@Component(dependencies = [CommonApi::class, NetworkClientApi::class])
@ComponentsUiFeature
internal interface UiDependenciesComponent : UiDependencies {}
