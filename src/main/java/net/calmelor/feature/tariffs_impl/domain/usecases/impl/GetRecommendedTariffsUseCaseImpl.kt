/*
 * Exposes the repository's recommended-tariffs flow as the GetTariffsUseCase implementation.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUseCase
import net.calmelor.library.core_common.models.Result

class GetRecommendedTariffsUseCaseImpl @Inject constructor(
    private val repository: TariffsRepository
) : GetTariffsUseCase {

    /**
     * Returns the repository flow directly, with no mapping, filtering or dispatcher change.
     */
    override fun invoke(): Flow<Result<List<Tariff>>> =
        repository.getRecommendedTariffsId()
}
