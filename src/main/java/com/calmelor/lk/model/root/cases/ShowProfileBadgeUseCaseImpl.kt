/*
 * Builds the profile tab badge from the notifications feature's counter for the trustees and
 * support-rating keys. Each count it emits becomes one badge for the profile item.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.R
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import net.calmelor.library.core_common.models.NotificationKey
import javax.inject.Inject

class ShowProfileBadgeUseCaseImpl @Inject constructor(
    private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase,
) : ShowProfileBadgeUseCase {

    override fun getProfileBadgeBottomNavigation(): Flow<BottomNavigationBadge> {
        return notificationsFeatureApi()
            .calculateCountNotificationsByKey()
            .invoke(
                NotificationKey.TRUSTEES,
                NotificationKey.RATE_SUPPORT,
            )
            .transform { count ->
                emit(
                    BottomNavigationBadge(
                        id = R.id.navProfile,
                        show = (count ?: 0) > 0,
                    )
                )
            }
    }
}
