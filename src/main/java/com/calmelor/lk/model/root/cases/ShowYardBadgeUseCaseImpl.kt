/*
 * Maps the yard history notification count into a badge for the yard tab of bottom navigation, one
 * badge per count emitted by the notifications feature.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.R
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import net.calmelor.library.core_common.models.NotificationKey
import javax.inject.Inject

class ShowYardBadgeUseCaseImpl @Inject constructor(
        private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase
) : ShowYardBadgeUseCase {

    override fun invoke(): Flow<BottomNavigationBadge> = notificationsFeatureApi()
            .calculateCountNotificationsByKey()
            .invoke(NotificationKey.YARD_HISTORY)
            .transform {
                // A null count is treated like zero, so 0 or null hides the badge and 3 shows it.
                emit(
                    BottomNavigationBadge(
                        id = R.id.nav_graph_yard,
                        show = it != null && it > 0
                    )
                )
            }
}
