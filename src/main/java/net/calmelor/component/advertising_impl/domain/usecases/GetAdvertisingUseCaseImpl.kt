/*
 * Injectable implementation of GetAdvertisingUseCase that passes the screen straight to the
 * repository.
 */
package net.calmelor.component.advertising_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.advertising_impl.domain.model.AdvertisingModel
import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

class GetAdvertisingUseCaseImpl @Inject constructor(
    private val repository: AdvertisingRepository
) : GetAdvertisingUseCase {
    override suspend fun invoke(screen: AdvertisingScreen): Result<AdvertisingModel> {
        // Returns the repository's Result unchanged, so the caller handles success and failure.
        return repository.getAdvertising(screen)
    }
}
