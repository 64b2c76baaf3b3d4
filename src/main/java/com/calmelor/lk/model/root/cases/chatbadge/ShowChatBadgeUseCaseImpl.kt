/*
 * Builds the chat tab badge from notification counts for the chat and non-abonent chat keys,
 * requested together in one call to the notifications feature.
 */
package com.calmelor.lk.model.root.cases.chatbadge

import com.calmelor.lk.R
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import net.calmelor.library.core_common.models.NotificationKey
import javax.inject.Inject

class ShowChatBadgeUseCaseImpl @Inject constructor(
        private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase) : ShowChatBadgeUseCase {

    /**
     * Each count the flow emits becomes one badge for the navSupport item; null or 0 hides it,
     * while 2 shows it.
     */
    override fun getChatBadgeBottomNavigation(): Flow<BottomNavigationBadge> = notificationsFeatureApi()
        .calculateCountNotificationsByKey()
        .invoke(NotificationKey.CHAT, NotificationKey.CHAT_FOR_NONABONENT)
        .transform { value ->
                emit(
                    BottomNavigationBadge(
                        id = R.id.navSupport,
                        show = value != null && value > 0
                    )
                )
        }
}
