/*
 * Fulfils the promised-pay info contract by handing each call straight to the injected repository.
 * The params argument is never read, so null and Unit behave alike.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.promised.info

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.feature.personal_account_api.data.balance.data.Pay
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class PromisedPayInfoUseCaseImpl @Inject constructor(
    private val repository: PersonalAccountRepository,
) : PromisedPayInfoUseCase {

    /**
     * Returns the repository flow as is, with no mapping or caching.
     */
    override fun invoke(params: Unit?): Flow<Result<Pay>> =
        repository.promisedPayInfo()

}
