/*
 * Returns the account number the repository holds, with no suspend call, so it can be read
 * directly from non-coroutine code.
 */
package net.calmelor.library.status_impl.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.library.status_api.usecase.GetAccountNumberUseCase
import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository

internal class GetAccountNumberUseCaseImpl @Inject constructor(
    private val repository: ServiceStatusRepository
) : GetAccountNumberUseCase {

    override operator fun invoke(): String {
        return repository.accountNumber
    }
}
