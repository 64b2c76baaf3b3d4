/*
 * Fulfils the use-promised-pay contract by delegating to the repository's usePromisedPay. It adds
 * no checks of its own, and the params argument is ignored.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.promised.use

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.feature.personal_account_impl.data.responses.PromisedPayResponse
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class UsePromisedPayUseCaseImpl @Inject constructor(
    private val repository: PersonalAccountRepository,
) : UsePromisedPayUseCase {

    /**
     * Any error handling or retry rests with the repository flow returned here.
     */
    override fun invoke(params: Unit?): Flow<Result<PromisedPayResponse>> =
        repository.usePromisedPay()

}
