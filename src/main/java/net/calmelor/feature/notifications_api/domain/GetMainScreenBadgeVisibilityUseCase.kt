/*
 * Streams the BadgeVisibility of the main screen badge as a Flow.
 */
package net.calmelor.feature.notifications_api.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.BadgeVisibility

interface GetMainScreenBadgeVisibilityUseCase {
    fun invoke(): Flow<BadgeVisibility>
}
