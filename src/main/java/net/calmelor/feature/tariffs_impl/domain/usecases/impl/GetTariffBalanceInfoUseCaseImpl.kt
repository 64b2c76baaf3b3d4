/*
 * Loads tariff balance info for the current year and month. A cold flow reads both values from
 * TariffDateHelper on the injected dispatcher and emits them once, then the repository flow for
 * that pair supplies the results. The date is read on each collection, not when invoke is called.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.tariffs_api.data.TariffBalanceInfo
import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.feature.tariffs_impl.data.mappers.TariffDateHelper
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffBalanceInfoUseCase
import net.calmelor.library.core_common.models.Result

class GetTariffBalanceInfoUseCaseImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val repository: TariffsRepository,
    private val tariffDateHelper: TariffDateHelper
) : GetTariffBalanceInfoUseCase {

    override fun invoke(): Flow<Result<TariffBalanceInfo>> {

        return flow {
            val dateData = withContext(dispatcher) {
                val calendar = tariffDateHelper.getCurrentYear()
                val month = tariffDateHelper.getCurrentMonth()

                calendar to month
            }

            // Emitting after withContext returns keeps emit in the collector's context, which the
            // flow builder requires.
            emit(dateData)
        }
            .flatMapConcat {
                repository.getTariffBalanceInfo(it.first, it.second)
            }
    }
}
