/*
 * Exposes the repository's unlimited-service flow through GetServiceUnlimUseCase.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.domain.usecases.GetServiceUnlimUseCase
import net.calmelor.library.core_common.models.Result

class GetServiceUnlimUseCaseImpl @Inject constructor(private val repository: TariffsRepository) :
    GetServiceUnlimUseCase {

    /**
     * Returns the repository flow unchanged, so every emission, including failures, reaches the
     * caller as the repository produced it.
     */
    override fun invoke(): Flow<Result<List<UserServiceUnlim>>> {
        return repository.getServiceUnlim()
    }
}
