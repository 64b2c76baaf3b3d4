package net.calmelor.library.core_common.account.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.account.repository.AccountListRepository

class GetAccountListUseCaseImpl @Inject constructor(
    private val repository: AccountListRepository
) : GetAccountListUseCase {
    /**
     * Params are passed on as given; nothing is requested until the returned flow is collected.
     */
    override fun invoke(params: Map<String, String>?): Flow<Result<List<Account>>> = repository.getAccountList(params)
}
