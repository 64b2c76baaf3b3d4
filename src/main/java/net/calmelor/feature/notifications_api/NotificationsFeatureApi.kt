/*
 * Declares the notifications feature's public contract as a BaseApi. Each of its sixteen methods
 * returns one domain use case, scenario or Clear object, and callers then run that object
 * themselves. Consumers depend only on this interface and the returned domain types. Whether a
 * call builds a fresh instance or returns a shared one is left to the implementing component.
 */
package net.calmelor.feature.notifications_api

import net.calmelor.common.Clear
import net.calmelor.feature.notifications_api.domain.CalculateCountNotificationsByKeyUseCase
import net.calmelor.feature.notifications_api.domain.CheckNonAbonentChatNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.GetAllNotificationsCountUseCase
import net.calmelor.feature.notifications_api.domain.GetCommonCountNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeyUseCase
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase
import net.calmelor.feature.notifications_api.domain.GetMainScreenBadgeVisibilityUseCase
import net.calmelor.feature.notifications_api.domain.IsVisitedMenuServiceUseCase
import net.calmelor.feature.notifications_api.domain.LoadCityNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.LoadCommonNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.LoadContractAccessRequestsUseCase
import net.calmelor.feature.notifications_api.domain.LoadNotificationsCountUseCase
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import net.calmelor.feature.notifications_api.domain.ResetNotificationsScenario
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase
import net.calmelor.library.core_injector.BaseApi

/** Модуль уведомлений и их счётчиков (badge). */
interface NotificationsFeatureApi : BaseApi {
    fun setCountNotifications(): SetCountNotificationsUseCase
    fun readNotificationById(): ReadNotificationByIdUseCase
    /**
     * Returns a scenario type rather than a use case, unlike most members here.
     */
    fun resetNotifications(): ResetNotificationsScenario
    fun calculateCountNotificationsByKey(): CalculateCountNotificationsByKeyUseCase
    fun getCountNotificationsByKey(): GetCountNotificationsByKeyUseCase
    /**
     * Differs from getCountNotificationsByKey in its return type, which is the flow-based use
     * case.
     */
    fun getCountNotificationsByKeysFlow(): GetCountNotificationsByKeysFlowUseCase
    fun getAllNotificationsCount(): GetAllNotificationsCountUseCase
    fun getCommonCountNotifications(): GetCommonCountNotificationsUseCase
    fun isVisitedMenuServiceUseCase(): IsVisitedMenuServiceUseCase
    fun loadCommonNotifications(): LoadCommonNotificationsUseCase
    fun loadCityNotifications(): LoadCityNotificationsUseCase
    fun loadContractAccessRequests(): LoadContractAccessRequestsUseCase
    fun checkNonAbonentChatNotifications(): CheckNonAbonentChatNotificationsUseCase
    fun loadNotificationsCount(): LoadNotificationsCountUseCase
    /**
     * Hands out the module's Clear implementation, so callers can wipe notification data through
     * the common Clear contract.
     */
    fun dataCleaner(): Clear
    /**
     * The returned use case is what supplies BadgeVisibility values.
     */
    fun getMainScreenBadgeVisibility(): GetMainScreenBadgeVisibilityUseCase
}
