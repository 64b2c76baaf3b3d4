/*
 * Suspends and returns a Result holding a list of PersonalizationUser.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.library.core_common.models.Result

interface GetSharedRoleUseCase {
    suspend operator fun invoke(): Result<List<PersonalizationUser>>
}
