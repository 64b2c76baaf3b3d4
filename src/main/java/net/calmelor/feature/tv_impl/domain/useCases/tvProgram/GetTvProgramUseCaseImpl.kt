/*
 * Relays the repository's program stream. Each successful TvProgram list is converted into
 * UiTvProgram objects by the factory, which is configured with the current channel's archive and
 * ether flags. Failures are rebuilt with the same message, body message and code. NoInternet and
 * null values pass through unchanged.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.UiTvProgramFactory
import net.calmelor.library.core_common.models.Result

class GetTvProgramUseCaseImpl @Inject constructor(
    private val uiTvProgramFactory: UiTvProgramFactory,
    private val tvRepository: TvRepository
) : GetTvProgramUseCase {

    override fun getTvPrograms(): Flow<Result<List<UiTvProgram>?>?> {
        // This is a cold flow: each collector starts its own collection of the repository stream
        // and gets one emitted value per upstream value.
        return flow {
            tvRepository.programsByChannelTimeInterval
                .collect { repositoryResult ->
                    val result = when (repositoryResult) {
                        is Result.Success -> Result.Success(
                            onSuccess(tvPrograms = repositoryResult.value)
                        )
                        is Result.Failure -> Result.Failure(
                            errorMessage = repositoryResult.errorMessage,
                            errorBodyMessage = repositoryResult.errorBodyMessage,
                            errorCode = repositoryResult.errorCode
                        )
                        is Result.NoInternet -> Result.NoInternet
                        // A null upstream value is emitted downstream as null rather than being
                        // dropped.
                        null -> null
                    }
                    this.emit(result)
                }
        }
    }

    /**
     * currentChannel is read each time a success arrives. Programs are therefore flagged with
     * whatever channel is current at that moment, not the channel current at subscription.
     */
    private fun onSuccess(
        tvPrograms: List<TvProgram>?
    ): List<UiTvProgram>? {
        // A null list stays null, and the factory is only configured and called for non-null
        // lists.
        return tvPrograms?.let {
            uiTvProgramFactory
                .setChannelArchive(tvRepository.currentChannel.canArchive)
                .setChannelCanEther(tvRepository.currentChannel.canEther)
                .create(tvPrograms = tvPrograms)
        }
    }
}
