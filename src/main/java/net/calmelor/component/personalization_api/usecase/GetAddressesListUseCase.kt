/*
 * Non-suspending call returning a Flow that emits lists of PersonalizationAddress.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.PersonalizationAddress

interface GetAddressesListUseCase {
    operator fun invoke(): Flow<List<PersonalizationAddress>>
}
