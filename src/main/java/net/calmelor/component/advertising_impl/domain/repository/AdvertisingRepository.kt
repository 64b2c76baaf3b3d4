/*
 * Declares the data source that both use cases delegate to: it loads advertising for a screen and
 * hides a running line.
 */
package net.calmelor.component.advertising_impl.domain.repository

import net.calmelor.component.advertising_impl.domain.model.AdvertisingModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

interface AdvertisingRepository {
    suspend fun getAdvertising(screen: AdvertisingScreen): Result<AdvertisingModel>
    suspend fun hideRunningLine(id: Int, screenName: String): Boolean
}
