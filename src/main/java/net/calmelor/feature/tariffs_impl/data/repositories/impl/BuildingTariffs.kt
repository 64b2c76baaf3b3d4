/*
 * Turns the available tariffs into Tariff models by loading each tariff's info and appending the
 * built model to the caller's list.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_impl.data.api.AvailableTariff
import net.calmelor.library.core_common.models.Result

internal suspend fun TariffsChangeRepositoryImpl.buildingTariffs(
    apiUnlim: List<AvailableTariff>,
    resultedTariffs: MutableList<Tariff>
) = apiUnlim.map {
    // A failed load adds nothing and moves on to the next tariff.
    val result = loadTariffInfo(it)
    if (result is Result.Success) {
        // tariffs without info are skipped
        val unlim = result.value ?: return@map
        resultedTariffs.add(recommendedConstructor.build(unlim))
    }
}
