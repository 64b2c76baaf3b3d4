/*
 * Runs the non-abonent chat notification check, then returns the chat badge flow from the chat
 * badge use case.
 */
package com.calmelor.lk.model.root.cases.chatbadge

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ShowChatBadgeScenarioImpl @Inject constructor(
    private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase,
    private val showChatBadgeUseCase: ShowChatBadgeUseCase
) : ShowChatBadgeScenario {

    override suspend fun invoke(): Flow<BottomNavigationBadge> {
        // The check runs before the flow is returned, not each time the flow is collected.
        notificationsFeatureApi().checkNonAbonentChatNotifications()
        return showChatBadgeUseCase.getChatBadgeBottomNavigation()
    }
}
