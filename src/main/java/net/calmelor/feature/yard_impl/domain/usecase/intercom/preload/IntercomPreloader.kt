/*
 * Contract for loading details for one relay item and publishing the outcome through a state flow.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.preload

import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomPreloadResult

interface IntercomPreloader {
    /**
     * Holds the latest preload outcome; the type allows null.
     */
    val preloadResult: StateFlow<IntercomPreloadResult?>
    suspend fun loadInfo(item: DomofonRelays)
}
