/*
 * Fetches the debt from the API service and turns the outcome into a Result, passing the success
 * and failure handlers below to handleApiResult so that a debt is wrapped as Success and an error
 * is reduced to its message.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.library.core_common.models.Result

class DebtRepositoryImpl @Inject constructor(
    internal val zhkhService: ZhkhApiService,
) : DebtRepository {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getDebt(): Result<Debt> = withContext(ioDispatcher) {
        // This inner context replaces the IO dispatcher set just above, so the service call and
        // result mapping run on Dispatchers.Default.
        withContext(Dispatchers.Default) {
            zhkhService
                .getDebt()
                .handleApiResult(
                    onSuccess = ::handleSuccessDebt,
                    onFailure = ::handleFailureDebt
                )
        }
    }

    private fun handleSuccessDebt(debt: Debt): Result.Success<Debt> {
        return Result.Success(debt)
    }

    /**
     * A null error gives a Failure whose message is null.
     */
    private fun handleFailureDebt(error: Throwable?): Result.Failure {
        return Result.Failure(error?.message)
    }
}
