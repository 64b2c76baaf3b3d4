/*
 * Confirms a profile role with a login and password by passing both to the personalization
 * repository and returning a Result typed as RoleConfirmByLoginResponse.
 */
package net.calmelor.component.personalization_impl.domain.usecases.confirmrolebylogin

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByLoginUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

internal class ConfirmRoleByLoginUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : ConfirmRoleByLoginUseCase {

    override suspend fun invoke(
        login: String,
        pwd: String
    ): Result<RoleConfirmByLoginResponse> {
        // The login and password go on exactly as given, with no trimming and no check for empty
        // text, so any such check must happen before this call or inside the repository.
        return personalizationRepository.confirmProfileRoleByLogin(
            login,
            pwd
        )
    }

}
