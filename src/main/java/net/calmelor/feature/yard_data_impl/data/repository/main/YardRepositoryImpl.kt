/*
 * Yard data access for the current user: parking info is read from the local DAO, and
 * refreshParkingData fetches it from the network for the session's building and saves it there.
 * The building id is read from the user session on every use rather than stored. The remaining
 * calls go to YardApiService, either returning its result directly or mapping it to a Result. Only
 * the parking refresh and address update catch and log errors.
 */
package net.calmelor.feature.yard_data_impl.data.repository.main

import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.banner.SellingBanner
import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.feature.yard_data_api.api.model.yard.VpnResultDto
import net.calmelor.feature.yard_data_api.api.repository.main.YardRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao
import net.calmelor.feature.yard_data_impl.data.model.GroupReportRequest
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

import timber.log.Timber

class YardRepositoryImpl @Inject constructor(
    private val yardService: YardApiService,
    private val userSession: UserSessionFeatureApi,
    private val yardIntercomDao: YardIntercomDao,
    private val parkingInfoDao: ParkingInfoDao,
    private val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi,
    private val resultMapper: ResultMapper,
) : YardRepository {

    override fun getParkingInfo(): Flow<List<ParkingInfo>> = parkingInfoDao.getParkingInfo()

    /**
     * When the session has no address or no building id, this is the empty string, which
     * refreshParkingData treats as nothing to fetch.
     */
    private val buildingId: String get() = userSession.addressUserInfo().address?.buildingId ?: String.empty()

    override suspend fun refreshParkingData() {
        withContext(Dispatchers.IO) {
            // With no building, no request is made and the stored parking info is left unchanged.
            if (buildingId.isEmpty()) return@withContext
            try {
                val parkingInfo = yardService.getParkingInfo(buildingId)
                parkingInfoDao.saveParkingInfo(parkingInfo)
            } catch (e: Exception) {
                Timber.i(e, "Get parking info list error")
            }
        }
    }

    override suspend fun isEmpty(): Boolean {
        // Only the intercom table is checked; stored parking info does not affect the answer.
        return yardIntercomDao.getIntercom() == null
    }

    // Returns true when the update failed.
    override suspend fun updateUserAddress(flatId: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // A non-numeric flatId such as "12a" makes toInt throw, which the catch below turns
            // into true.
            yardService.updateUserAddress(flatId.toInt())
            // The session is resynced only after the server accepts the address; if the sync
            // throws, the result is true even though the server update already succeeded.
            userSessionNetworkFeatureApi.userSessionManager().syncUserSession(true)
            false
        } catch (e: Exception) {
            Timber.i(e, "Update user address error")
            true
        }
    }

    override suspend fun loadBanner(subscriptionId: Int): ApiResult<SellingBanner> {
        return yardService.getBanner(subscriptionId)
    }

    /**
     * The service response is converted by resultMapper, unlike loadBanner, which returns the
     * ApiResult unchanged.
     */
    override suspend fun checkVpnUsage(): Result<VpnResultDto> = resultMapper.map(
        yardService.checkVpnUsage()
    )

    override suspend fun getGroupReport(groupId: Int, date: String): CameraReport = withContext(Dispatchers.IO) {
        // Exceptions are not caught here and reach the caller.
        yardService.getGroupReport(GroupReportRequest(date, groupId))
    }
}
