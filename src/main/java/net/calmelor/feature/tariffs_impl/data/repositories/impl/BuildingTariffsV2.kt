/*
 * Builds TariffUnlim models from the available tariffs, loading each tariff's info in order and
 * adding the results to the caller's list.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.api.UnlimAvailableTariff
import net.calmelor.library.core_common.models.Result

internal suspend fun TariffsChangeRepositoryImpl.buildingTariffsV2(
    apiUnlim: List<UnlimAvailableTariff>,
    resultedTariffs: MutableList<TariffUnlim>
): Unit = apiUnlim.forEach {
    val result = loadTariffInfoV2(it)
    if (result is Result.Success) {
        // a tariff without info stops building the rest
        val unlim = result.value ?: return
        // The source tariff is passed along with its loaded info.
        resultedTariffs.add(recommendedConstructor.buildTariffUnlim(unlim, it))
    }
}
