/*
 * Declares a suspending lookup of DomofonRelays for a nullable address and a page number, wrapped
 * in Result.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

interface GetIntercomListByAddressUseCase {
    suspend operator fun invoke(address: String?, page: Int):
            Result<List<DomofonRelays>>
}
