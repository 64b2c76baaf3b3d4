/*
 * Requests a call back later through the connection repository when invoked with no arguments; the
 * repository's Result returns as is, so any failure handling falls to the caller.
 */
package net.calmelor.feature.promotions_impl.domain.callbacklater

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.library.core_common.models.Result

class CallBackLaterUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository
) : CallBackLaterUseCase {

    override suspend fun invoke(): Result<CallBackLaterResponse> {
        return repository.callBackLater()
    }

}
