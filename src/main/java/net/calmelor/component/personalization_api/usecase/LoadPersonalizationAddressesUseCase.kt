/*
 * Suspending call returning a Result that holds a list of PersonalizationAddress.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.library.core_common.models.Result

interface LoadPersonalizationAddressesUseCase {
    suspend operator fun invoke(): Result<List<PersonalizationAddress>>
}
