/*
 * Exposes a Flow of UIState-wrapped ProfileAccess values, and invoking it does not suspend.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.library.core_common.models.UIState

interface GetCurrentAccessUseCase {
    operator fun invoke(): Flow<UIState<ProfileAccess>>
}
