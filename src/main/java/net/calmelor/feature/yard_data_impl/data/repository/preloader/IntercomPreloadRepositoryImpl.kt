/*
 * Decides whether a relay's info may be shared and looks up camera details for one camera UUID.
 * loadShareInfo sends the API response through ResultMapper. Only on success does it read the main
 * relay id from the local DAO. loadCameraInfo goes to the optional streets feature and returns
 * null when the UUID, the feature or its service is missing, or when the lookup throws.
 */
package net.calmelor.feature.yard_data_impl.data.repository.preloader

import javax.inject.Inject
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_data_api.api.repository.preloader.IntercomPreloadRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class IntercomPreloadRepositoryImpl @Inject constructor(
    private val apiService: YardApiService,
    private val streetsFeatureApi: StreetsFeatureApi?,
    private val yardIntercomDao: YardIntercomDao,
    private val resultMapper: ResultMapper
) : IntercomPreloadRepository {

    override suspend fun loadShareInfo(relayId: String, ignoreMainRelay: Boolean): Result<Boolean> {
        // The mapper turns the raw response into the Success, Failure or NoInternet cases matched
        // below.
        val result = resultMapper.map(apiService.getDomofonRelayInfo(relayId))
        return when (result) {
            is Result.Success -> {
                val shareInfo = result.value

                // The main relay can be excluded from sharing on request
                if (ignoreMainRelay && isMainRelayId(relayId)) {
                    Result.Success(false)
                } else {
                    // A null body or a null canShare both count as not shareable.
                    Result.Success(shareInfo?.canShare ?: false)
                }
            }
            is Result.Failure -> {
                // The details of the mapped failure are dropped and a new, empty Failure is
                // returned.
                Result.Failure()
            }
            is Result.NoInternet -> {
                Result.NoInternet
            }
        }
    }

    override suspend fun loadCameraInfo(uuid: String?): Map<String, CameraInfo>? {
        if (uuid == null) return null
        return try {
            // The lookup is sent as a one-element list, and a null result from any step in the
            // chain comes back as null.
            streetsFeatureApi?.serviceCams()?.getCamByUuid(arrayListOf(uuid))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This is a plain equality check, so a null stored main relay id never matches a relay id.
     */
    private suspend fun isMainRelayId(relayId: String): Boolean =
        yardIntercomDao.getMainRelayId() == relayId
}
