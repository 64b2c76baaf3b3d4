/*
 * Declares a lookup that streams the count for one NotificationKey as a Flow of Int.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.NotificationKey

interface GetCountByKeyUseCase {
    operator fun invoke(key: NotificationKey): Flow<Int>
}
