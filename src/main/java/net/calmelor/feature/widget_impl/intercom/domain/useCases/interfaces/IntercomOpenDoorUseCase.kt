/*
 * Declares a suspending open request for a nullable relayId that returns a Flow of
 * UIState<String>.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.UIState

interface IntercomOpenDoorUseCase {
    suspend operator fun invoke(relayId: String?): Flow<UIState<String>>
}
