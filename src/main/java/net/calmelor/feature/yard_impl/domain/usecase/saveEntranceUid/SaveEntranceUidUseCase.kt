/*
 * Declares a use case that takes a list of intercom relays and returns nothing.
 */
package net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid

import net.calmelor.common.domain.UseCase
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface SaveEntranceUidUseCase : UseCase<List<DomofonRelays>, Unit>
