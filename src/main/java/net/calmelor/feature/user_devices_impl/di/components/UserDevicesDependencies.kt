package net.calmelor.feature.user_devices_impl.di.components

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Зависимости для работы фичи
 */
interface UserDevicesDependencies : BaseDependencies {

    /**
     * Общий апи сборки
     */
    val commonApi: CommonApi

    /**
     * Аналитика
     */
    val analytics: AnalyticsApi

    /**
     * Api сессии пользователя
     */
    val userSessionFeatureApi: UserSessionFeatureApi

    /**
     * Сетевые api
     */
    val networkApi: NetworkApi

    /**
     * Навигация
     */
    val navigationApi: NavigationApi

    /**
     * Api уведомлений
     */
    val notificationsFeatureApi: NotificationsFeatureApi

}
