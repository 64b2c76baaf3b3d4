/*
 * Exposes the repository's Flow of BalanceViewDataImpl as the GetBalanceUseCase. invoke does not
 * suspend and ignores its Unit? argument; balance values arrive only as the returned flow is
 * collected.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.balance.get

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class GetBalanceUseCaseImpl @Inject constructor(
    private val repository: PersonalAccountRepository
): GetBalanceUseCase {

    override fun invoke(params: Unit?): Flow<BalanceViewDataImpl> =
        repository.getBalance()

}
