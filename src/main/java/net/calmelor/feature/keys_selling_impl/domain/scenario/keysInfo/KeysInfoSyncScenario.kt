package net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.KeysInfoState
import net.calmelor.library.core_common.models.UIState

interface KeysInfoSyncScenario {
    /**
     * Emits success or failure states for the keys info screen.
     */
    operator fun invoke(): Flow<UIState<KeysInfoState>>
}
