/*
 * Contract that exposes a flow of Results, each holding a list of UserServiceUnlim entries.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.library.core_common.models.Result

interface GetServiceUnlimUseCase {

    operator fun invoke(): Flow<Result<List<UserServiceUnlim>>>
}
