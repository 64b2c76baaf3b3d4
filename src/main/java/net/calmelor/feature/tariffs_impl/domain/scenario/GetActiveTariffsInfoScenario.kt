/*
 * Exposes active tariff info as a parameterless Flow of UIState wrapping
 * ActiveTariffInfoUIWrapper.
 */
package net.calmelor.feature.tariffs_impl.domain.scenario

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.library.core_common.models.UIState

interface GetActiveTariffsInfoScenario {
    fun getActiveTariffInfo(): Flow<UIState<ActiveTariffInfoUIWrapper>>
}
