/*
 * Fulfils GetTariffsUseCase by returning the repository's getActiveTariffsId flow unchanged.
 * Callers see every Result it emits, failures included, with no mapping here.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUseCase
import net.calmelor.library.core_common.models.Result

class GetActiveTariffsUseCaseImpl @Inject constructor(
    private val repository: TariffsRepository
) : GetTariffsUseCase {
    override operator fun invoke(): Flow<Result<List<Tariff>>> = repository.getActiveTariffsId()
}
