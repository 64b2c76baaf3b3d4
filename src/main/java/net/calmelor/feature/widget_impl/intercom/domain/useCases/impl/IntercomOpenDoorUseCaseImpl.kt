/*
 * Wraps the repository's door-open call in a cold Flow that reports progress to the UI as UIState
 * values. Loading comes first. Exactly one final Success or Failure follows, mapped from the
 * repository's Result.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IntercomOpenDoorUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class IntercomOpenDoorUseCaseImpl @Inject constructor(
    private val widgetRepository: WidgetIntercomRepository
) : IntercomOpenDoorUseCase {

    /**
     * Open the door and emit the resulting state
     */
    override suspend fun invoke(
        relayId: String?
    ): Flow<UIState<String>> = flow {

        // Emitted before the suspending call so the UI can show progress; each new collection of
        // the flow emits it again and repeats the open request.
        emit(UIState.Loading)

        // Open the door
        val result = widgetRepository.openIntercom(
            relayId
        )

        // NoInternet becomes a Failure with a fixed message, Failure keeps the repository's error
        // text, and Success carries the returned string as data.
        when (result) {

            is Result.NoInternet -> emit(
                UIState.Failure(error = "No internet connection")
            )
            is Result.Failure -> emit(
                UIState.Failure(error = result.errorMessage)
            )

            is Result.Success -> {
                emit(
                    UIState.Success(
                        data = result.value
                    )
                )
            }
        }
    }
}
