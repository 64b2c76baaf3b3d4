/*
 * Contract that exposes the plain Tariff list as a flow of Results.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.library.core_common.models.Result

interface GetTariffsUseCase {

    operator fun invoke(): Flow<Result<List<Tariff>>>
}
