/*
 * Serves camera groups to callers, reading a locally stored group first and going to the network
 * when none is stored. loadListOfStreets uses the stored copy when there is one. syncListOfStreets
 * always fetches. Every fetched list is stored with its fetch time. In both paths, a root group
 * with exactly one entry is replaced by that entry's own group. The user's city and the online
 * streets id are read once, at construction, and are reused for every later sort.
 */
package net.calmelor.feature.streets_impl.data

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.streets_api.StreetsRepository
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.utils.cameraComparator
import net.calmelor.feature.streets_impl.api.CamsApiService
import net.calmelor.feature.streets_impl.database.StreetsDao
import net.calmelor.feature.streets_impl.di.StreetsFeature
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import retrofit2.HttpException
import timber.log.Timber

@StreetsFeature
class StreetsRepositoryImpl @Inject constructor(
    internal val camsApiService: CamsApiService,
    private val streetsDao: StreetsDao,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    remoteConfigManager: RemoteSettingsConfigManager
) : StreetsRepository {

    /**
     * Read only once, so a later change of address is not seen by this instance; may be null and
     * is passed to the comparator as it is.
     */
    private val city: String? = userSessionFeatureApi.addressUserInfo().address?.flat?.cityName
    private val streetsOnlineId: String = remoteConfigManager.getStreetsOnlineId()

    /**
     * An empty id means the root group; any other id is looked up directly.
     */
    override suspend fun loadListOfStreets(groupId: String): CameraGroup = withContext(Dispatchers.IO) {
        if (groupId.isEmpty()) {
            getRootGroupOfCamsById()
        } else {
            getGroupOfCamsById(groupId)
        }
    }

    /**
     * Never consults stored groups. An HttpException is logged and gives null, while any other
     * exception reaches the caller.
     */
    override suspend fun syncListOfStreets(groupId: String): CameraGroup? {
        return try {
            getLoadedListOfStreets(groupId).run {
                // Only the root is flattened. For example, a root whose only entry has camId "A"
                // stores the root, then fetches, stores and returns group "A".
                if (groupId.isEmpty() && list.size == 1) {
                    // a root with a single entry: load that entry's group instead
                    getLoadedListOfStreets(list[0].camId)
                } else {
                    this
                }
            }
        } catch (e: HttpException) {
            Timber.w(e)
            null
        }
    }

    internal suspend fun getRootGroupOfCamsById(): CameraGroup {
        return getGroupOfCamsById(String.empty()).run {
            if (list.size == 1) {
                // a root with a single entry: load that entry's group instead
                getGroupOfCamsById(list[0].camId)
            } else {
                this
            }
        }
    }

    /**
     * A stored group is returned whatever its timestamp; only a miss fetches and stores.
     */
    internal suspend fun getGroupOfCamsById(groupId: String) =
        streetsDao.getGroup(groupId) ?: getLoadedListOfStreets(groupId)

    private suspend fun getLoadedListOfStreets(groupId: String): CameraGroup = listOfStreetsRequest(groupId).run {
        // The timestamp is the fetch time in milliseconds, stored with the list.
        CameraGroup(groupId, System.currentTimeMillis(), this).apply {
            streetsDao.insertGroup(this)
        }
    }

    private suspend fun listOfStreetsRequest(groupId: String): List<CameraInfo> = withContext(Dispatchers.IO) {
        // This id skips the group request and sorting entirely.
        if (groupId == "selfGroup") {
            // own cameras are returned unsorted
            camsApiService.getSelfCams()
        } else {
            camsApiService.getCamsByGroup(groupId).run {
                sortByCity(this, groupId)
            }
        }
    }

    // only the online streets group is ordered by the user's city
    internal fun sortByCity(cams: List<CameraInfo>, groupId: String): List<CameraInfo> {
        // All other groups keep the server's order.
        if (groupId != streetsOnlineId) {
            return cams
        }

        return cams.sortedWith(cameraComparator(city))
    }
}
