/*
 * Maps the stream of counts for the notifications key onto badge visibility. Each emitted value
 * passes through the injected handler, so every new count yields a fresh Visible or Invisible
 * state.
 */
package net.calmelor.feature.notifications_impl.domain.usecase.badge

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.feature.notifications_api.data.BadgeVisibility
import net.calmelor.feature.notifications_api.domain.BadgeCountHandler
import net.calmelor.feature.notifications_api.domain.GetMainScreenBadgeVisibilityUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCase
import net.calmelor.library.core_common.models.NotificationKey

class GetBadgeVisibilityUseCaseImpl @Inject constructor(
    private val getCountByKeyUseCase: GetCountByKeyUseCase,
    private val badgeHandler: BadgeCountHandler
) : GetMainScreenBadgeVisibilityUseCase {
    /**
     * The returned flow does its mapping only while it is collected, and a null count from
     * upstream becomes Invisible.
     */
    override fun invoke(): Flow<BadgeVisibility> =
        getCountByKeyUseCase(NotificationKey.NOTIFICATIONS)
            .map { badgeHandler.handleCount(it) }
}
