/*
 * Requests the bank list from the API service on the IO dispatcher. It sends the reply through the
 * result mapper and then emits only the response's dictionary of banks, so the version never
 * reaches callers.
 */
package net.calmelor.feature.pay_impl.data.repository.nspk

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.calmelor.feature.pay_impl.api.NspkApiService
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class NspkRepositoryImpl @Inject constructor(
    private val nspkApiService: NspkApiService,
    private val resultMapper: ResultMapper
) : NspkRepository {

    /**
     * Each collection makes a new request and emits at most one item. A Success with a null body
     * becomes Success(null). NoInternet ends the flow without any emission, so collectors waiting
     * for a value will see only completion.
     */
    override fun getBanks(): Flow<Result<List<SbpBank>?>> = flow<Result<List<SbpBank>?>> {
        resultMapper.map(nspkApiService.getSbpBanks()).run {
            when (this) {
                is Result.Success -> emit(Result.Success(value?.dictionary))
                is Result.Failure -> emit(Result.Failure(errorMessage))
                // No connection: nothing is emitted
                is Result.NoInternet -> Unit
            }
        }
    }.flowOn(Dispatchers.IO)
}
