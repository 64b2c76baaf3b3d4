/*
 * Turns the repository's stream of the current profile access, whose values may be null, into a
 * stream of UI states. invoke builds a cold flow that collects the repository flow and maps every
 * upstream value through transformToUiState before emitting it.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccess

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.usecase.GetCurrentAccessUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.UIState

internal class GetCurrentAccessUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository,
) : GetCurrentAccessUseCase {

    /**
     * Each new collector of the returned flow starts its own collection of the repository flow.
     * Emitting from inside collect keeps emission in the collecting coroutine, as the flow builder
     * requires.
     */
    override operator fun invoke(): Flow<UIState<ProfileAccess>> {
        return flow {
            personalizationRepository.getCurrentAccess().collect { profilesAccessGroup ->
                emit(transformToUiState(profilesAccessGroup))
            }
        }
    }

    private fun transformToUiState(
        profileAccess: ProfileAccess?,
    ): UIState<ProfileAccess> {
        // A non-null access becomes Success holding it, and null becomes Failure with default
        // arguments; for example, upstream values A then null give Success(A) then Failure().
        return profileAccess?.let { UIState.Success(it) } ?: UIState.Failure()
    }
}
