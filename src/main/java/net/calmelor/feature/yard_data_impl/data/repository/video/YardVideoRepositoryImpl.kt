/*
 * Keeps yard camera lists in the streets feature's local store and refreshes them from its remote
 * service. Reads return Flows from the streets DAO. Refresh methods fetch through serviceCams()
 * and write back with the DAO's insert calls, so observers of those Flows receive the new data.
 * When streetsFeatureApi is null, reads give null or empty flows and refreshes store nothing.
 */
package net.calmelor.feature.yard_data_impl.data.repository.video

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.StreetsServiceApi
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup
import net.calmelor.feature.yard_data_api.api.repository.video.YardVideoRepository
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

class YardVideoRepositoryImpl @Inject constructor(
    private val streetsFeatureApi: StreetsFeatureApi?,
    private val yardAccessDao: YardAccessDao,
    private val yardServicesAccessDao: YardServicesAccessDao,
    private val remoteConfigManager: RemoteSettingsConfigManager,
) : YardVideoRepository {

    companion object {
        private const val NO_SUBS_GROUP_ID = "0"
        private const val NO_SUBS_GROUP_NAME = "Ваши камеры"
    }


    // Emits a single null when the streets feature or its DAO is unavailable
    override fun getCamsListWithGroup(): Flow<List<SelfCameraGroup>?> =
        streetsFeatureApi?.dao()?.getSelfCamsWithGroup() ?: flowOf(null)

    /**
     * Any exception from the remote call, or a missing service, gives null, and then nothing is
     * inserted, so the cached list stays as it was.
     */
    override suspend fun refreshCamsListWithGroup() {
        val camsList = runCatching {
            val serviceApi: StreetsServiceApi = streetsFeatureApi?.serviceCams() ?: return@runCatching null
            // The personal-cams remote setting chooses the yard endpoint over the self endpoint.
            return@runCatching if (remoteConfigManager.getPersonalCamsEnabled())
                 serviceApi.getYardCamsWithGroup()
            else serviceApi.getSelfCamsWithGroup()
        }.getOrNull()

        if (camsList != null)
            streetsFeatureApi?.dao()?.insertSelfCamsWithGroup(camsList)
    }



    /**
     * If no cached flow exists, this returns an empty flow that completes without emitting, unlike
     * getCamsListWithGroup, which emits a single null.
     */
    override fun getVideoGroup(group: YardVideoListGroup): Flow<CameraGroup?> =
        getCachedGroup(group) ?: flow {}

    /**
     * The refresh runs on the IO dispatcher. Any exception is logged at info level and swallowed,
     * so callers never see a failure.
     */
    override suspend fun refreshVideoGroups() {
        withContext(Dispatchers.IO) {
            try {
                refreshCommonList()
            } catch (e: Exception) {
                Timber.i(e, "Get cams list error")
            }
        }
    }


    private suspend fun refreshCommonList() {
        val isLightYard = yardAccessDao.isLightYard()
        val groupsIds = getCommonGroupsIds(isLightYard)
        val types = getCommonTypes(isLightYard)

        // A null result means the streets service is missing, so the refresh stops without
        // overwriting the saved default group.
        val list = loadCamsList(groupsIds, types) ?: return
        saveGroup(YardVideoListGroup.DEFAULT, list)
    }

    private suspend fun loadCamsList(groupsIds: List<String>, types: List<String>): List<CameraInfo>? {
        val streetsApi = streetsFeatureApi?.serviceCams()

        // With video access, the request filters by group ids; otherwise it filters by types. For
        // example, a non-light yard with access sends an empty group id list.
        val hasVideoService = hasServiceAccess(YardBlockingType.VIDEO.service)
        return if (hasVideoService) {
            streetsApi?.getSelfCams(groupsIds = groupsIds)
        } else {
            streetsApi?.getSelfCamsWithoutSubs(types = types)
        }
    }

    /**
     * A per-service access record decides through its isAvailable value. The general subscription
     * flag is consulted only when no record exists.
     */
    private suspend fun hasServiceAccess(service: String): Boolean {
        val yardAccessState = yardServicesAccessDao.getYardServiceAccess(service)
        return yardAccessState?.isAvailable
            ?: yardAccessDao.hasSubscription()
    }

    /**
     * The group's key becomes the stored id, stamped with the current time in milliseconds.
     */
    private suspend fun saveGroup(group: YardVideoListGroup, list: List<CameraInfo>) {
        val cameraGroup = CameraGroup(
            groupId = group.key,
            timestamp = System.currentTimeMillis(),
            list = list
        )
        streetsFeatureApi?.dao()?.insertGroup(cameraGroup)
    }

    private fun getCommonGroupsIds(isLightYard: Boolean): List<String> =
        if (isLightYard) {
            // Light yards use these two fixed group ids; other yards send none.
            listOf("436", "1406")
        } else {
            emptyList()
        }

    private fun getCommonTypes(isLightYard: Boolean): List<String> =
        if (isLightYard) {
            // Light yards also include the intercom type alongside yard.
            listOf("intercom", "yard")
        } else {
            listOf("yard")
        }

    private fun getCachedGroup(group: YardVideoListGroup): Flow<CameraGroup?>? {
        return streetsFeatureApi?.dao()?.getLiveGroup(group.key)
    }

}
