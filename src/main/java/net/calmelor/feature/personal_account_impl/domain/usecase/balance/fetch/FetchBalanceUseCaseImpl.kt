/*
 * Fetches the balance by suspending on the repository's fetchBalance and returning its
 * Result<Balance> unchanged, with no mapping or error handling here; the Unit? argument is
 * ignored, so callers may pass null.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.balance.fetch

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.feature.personal_account_api.data.balance.fetch.FetchBalanceUseCase
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class FetchBalanceUseCaseImpl @Inject constructor(
    private val repository: PersonalAccountRepository
): FetchBalanceUseCase {

    override suspend fun invoke(params: Unit?): Result<Balance> =
        repository.fetchBalance()

}
