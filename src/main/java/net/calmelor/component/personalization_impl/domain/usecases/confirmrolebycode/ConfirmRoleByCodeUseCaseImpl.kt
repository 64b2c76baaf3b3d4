/*
 * Confirms a profile role with a numeric code by passing a profile id, a user id and the code to
 * the personalization repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.confirmrolebycode

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.ConfirmRoleByCodeUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

import okhttp3.ResponseBody

internal class ConfirmRoleByCodeUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : ConfirmRoleByCodeUseCase {

    override suspend fun invoke(
        profileId: Int?,
        userId: Int?,
        code: Int
    ): Result<ResponseBody> {
        // Either id may be null and goes on unchecked, so the repository decides what a missing id
        // means; the ResponseBody is returned raw and is not parsed here.
        return personalizationRepository.confirmProfileRoleByCode(profileId, userId, code)
    }

}
