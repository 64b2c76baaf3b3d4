/*
 * Loads installments for the domain layer: the API call runs on the IO dispatcher inside
 * runCatching, and fold turns the response into Result.Success through the mapper, or the caught
 * error into Result.Failure.
 */
package net.calmelor.feature.installments_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.installments_impl.data.api.InstallmentsApiService
import net.calmelor.feature.installments_impl.data.mappers.InstallmentsMapper
import net.calmelor.feature.installments_impl.domain.models.InstallmentsModel
import net.calmelor.feature.installments_impl.domain.repository.InstallmentsRepository
import net.calmelor.library.core_common.models.Result

class InstallmentsRepositoryImpl @Inject constructor(
    private val api: InstallmentsApiService,
    private val mapper: InstallmentsMapper
) : InstallmentsRepository {

    /**
     * Exceptions from the request, other than cancellation, become Result.Failure with their message, which may be null.
     * Mapping runs outside runCatching, so its exceptions propagate.
     */
    override suspend fun getInstallments(): Result<InstallmentsModel> {
        // runCatching also catches CancellationException, so the failure branch rethrows it to let
        // coroutine cancellation reach the caller.
        return runCatching {
            // Only the network call moves to IO, while fold and mapping run in the caller's
            // context.
            withContext(Dispatchers.IO) {
                api.getInstallments()
            }
        }.fold(
            onSuccess = { Result.Success(mapper.map(it)) },
            onFailure = {
                if (it is CancellationException) throw it
                Result.Failure(it.message)
            }
        )
    }
}
