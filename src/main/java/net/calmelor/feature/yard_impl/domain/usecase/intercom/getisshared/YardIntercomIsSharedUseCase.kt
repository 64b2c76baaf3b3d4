/*
 * Contract that decides synchronously, from one relay record, whether that relay counts as shared.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface YardIntercomIsSharedUseCase {
    operator fun invoke(data: DomofonRelays): Boolean
}
