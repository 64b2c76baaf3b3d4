/*
 * Implements TariffsDependencies by forwarding to the five core APIs passed in through its
 * generated builder. Dagger fails the build if any TariffsDependencies method lacks a matching
 * provision in one of those APIs.
 */
package net.calmelor.feature.tariffs_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Зависимости функционал покупки/смены тарифов
 */
@Component(
    dependencies = [
        CommonApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NetworkClientApi::class,
        AnalyticsApi::class
    ]
)
internal interface TariffsDependenciesComponent : TariffsDependencies
