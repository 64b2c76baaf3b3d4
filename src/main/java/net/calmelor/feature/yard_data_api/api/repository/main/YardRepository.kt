/*
 * Declares the main yard contract: a Flow of parking data with a suspend refresh, a banner lookup,
 * a VPN usage check, an address update, a group report lookup and an emptiness check.
 */
package net.calmelor.feature.yard_data_api.api.repository.main

import com.calmelor.api.result.ApiResult

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.banner.SellingBanner
import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.feature.yard_data_api.api.model.yard.VpnResultDto
import net.calmelor.library.core_common.models.Result

interface YardRepository {

    // Parking Info
    fun getParkingInfo(): Flow<List<ParkingInfo>>
    /**
     * Returns ApiResult rather than the project's Result, so callers handle a different wrapper
     * here.
     */
    suspend fun loadBanner(subscriptionId: Int): ApiResult<SellingBanner>
    suspend fun refreshParkingData()

    // Check VPN usage
    suspend fun checkVpnUsage(): Result<VpnResultDto>

    /**
     * Reports the outcome as a plain Boolean, with no error detail.
     */
    suspend fun updateUserAddress(flatId: String): Boolean
    /**
     * Returns null when no report is available.
     */
    suspend fun getGroupReport(groupId: Int, date: String): CameraReport?

    suspend fun isEmpty(): Boolean

}
