/*
 * Injectable HideRunningLineUseCase that passes the id and screen name to the repository.
 */
package net.calmelor.component.advertising_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository

class HideRunningLineUseCaseImpl @Inject constructor(
    private val repository: AdvertisingRepository
) : HideRunningLineUseCase {
    override suspend fun invoke(id: Int, screenName: String): Boolean {
        // The Boolean comes back from the repository as is.
        return repository.hideRunningLine(id, screenName)
    }
}
