/*
 * Gathers six separately obtained feature APIs into one BalanceDependencies object, so
 * BalanceComponent takes a single dependency instead of six.
 */
package net.calmelor.feature.balance_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Компонент зависимостей для компонента модуля Баланс
 */
@BalanceFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NetworkClientApi::class,
        UserSessionFeatureApi::class
    ]
)
/**
 * Each property of BalanceDependencies returns the matching API instance that was handed to the
 * builder in initDependencies.
 */
internal interface BalanceDependenciesComponent : BalanceDependencies
