/*
 * Contract for refreshing the relay list of one building, returning a result whose list may be
 * null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

interface RefreshIntercomDataUseCase {
    suspend operator fun invoke(buildingId: String): Result<List<DomofonRelays>?>
}
