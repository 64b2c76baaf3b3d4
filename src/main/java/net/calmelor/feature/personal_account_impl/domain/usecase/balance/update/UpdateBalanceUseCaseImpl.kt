/*
 * Triggers a balance update by delegating to the repository's updateBalance; the result type is
 * whatever that call returns, and the Unit? argument is ignored.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.balance.update

import javax.inject.Inject

import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class UpdateBalanceUseCaseImpl @Inject constructor(
    private val repository: PersonalAccountRepository
): UpdateBalanceUseCase {

    override suspend fun invoke(params: Unit?) =
        repository.updateBalance()

}
