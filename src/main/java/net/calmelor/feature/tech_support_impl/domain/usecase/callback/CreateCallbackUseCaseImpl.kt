/*
 * Requests a support callback through the repository and exposes the outcome as a Flow of Result.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.callback

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tech_support_api.CallBackTypes
import net.calmelor.feature.tech_support_api.CreateCallbackUseCase
import net.calmelor.feature.tech_support_impl.data.dto.CallbackDto
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository
import net.calmelor.library.core_common.models.Result

class CreateCallbackUseCaseImpl @Inject constructor(
    private val repository: TechSupportRepository
) : CreateCallbackUseCase {
    override fun invoke(params: String?): Flow<Result<Unit>> {
        // The params string is ignored, even when null, and every request uses the DEFAULT
        // callback type's value.
        return repository.createCallback(CallbackDto(CallBackTypes.DEFAULT.value))
    }
}
