/*
 * Fetches one page of intercom relays for an optional address by suspending on the injected
 * repository, and returns its Result unchanged.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetIntercomListByAddressUseCase
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

class GetIntercomListByAddressUseCaseImpl @Inject constructor(private val widgetIntercomRepository: WidgetIntercomRepository): GetIntercomListByAddressUseCase {
    /**
     * The repository takes its arguments in the opposite order (page first), so the swap on the
     * next line must be kept if either signature changes; a null address is passed through as is.
     */
    override suspend fun invoke(address: String?, page: Int): Result<List<DomofonRelays>> {
        return widgetIntercomRepository.getIntercomListByAddress(page, address)
    }
}
