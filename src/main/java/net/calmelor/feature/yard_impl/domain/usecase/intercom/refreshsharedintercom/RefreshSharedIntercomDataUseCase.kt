/*
 * Contract for refreshing the shared relay list; it takes no input and the returned list may be
 * null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom

import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays
import net.calmelor.library.core_common.models.Result

interface RefreshSharedIntercomDataUseCase {
    suspend operator fun invoke(): Result<List<SharedDomofonRelays>?>
}
