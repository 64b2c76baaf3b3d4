/*
 * Keeps the stored yard elevator in step with a remote setting. refreshElevator clears the DAO
 * when the setting is off, and otherwise requests elevator data for the user's building and saves
 * the first item. Readers observe the DAO flow, so a refresh reaches them only through the
 * database.
 */
package net.calmelor.feature.yard_data_impl.data.repository.elevator

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator
import net.calmelor.feature.yard_data_api.api.repository.elevator.YardElevatorRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

/**
 * Репозиторий для работы с данными о лифте во дворе.
 */
class YardElevatorRepositoryImpl @Inject constructor(
    private val apiService: YardApiService,
    private val userSession: UserSessionFeatureApi,
    private val yardElevatorDao: YardElevatorDao,
    private val remoteConfigManager: RemoteSettingsConfigManager
) : YardElevatorRepository {

    /**
     * Falls back to an empty string when the session address or its building id is null, and the
     * request is still sent with it.
     */
    private val buildingId: String
        get() = userSession.addressUserInfo().address?.buildingId ?: String.empty()

    override fun getYardElevator(): Flow<YardElevator?> = yardElevatorDao.getYardElevator()

    private val showElevator: Boolean
        get() = remoteConfigManager.getYardElevatorEnabled()

    override suspend fun refreshElevator() {
        // The setting is read on each refresh, so turning it off wipes the stored data on the next
        // call.
        if (!showElevator) {
            cleanElevatorInfo()
        } else {
            getElevatorInfo()
        }
    }

    /**
     * Any exception from the request or the save is logged and swallowed, which leaves the stored
     * data unchanged.
     */
    private suspend fun getElevatorInfo() = withContext(Dispatchers.IO) {
        try {
            val result = apiService.getYardElevatorInfo(buildingId)
            // An empty list saves nothing, and when there are several items only the first is
            // stored.
            val yardElevator = result.firstOrNull() ?: return@withContext result
            saveElevatorInfo(yardElevator)
            result
        } catch (th: Exception) {
            Timber.i(th, "Get elevator info error")
        }
    }

    private suspend fun saveElevatorInfo(item: YardElevator) {
        yardElevatorDao.saveYardAccess(item)
    }

    private suspend fun cleanElevatorInfo() {
        yardElevatorDao.clear()
    }
}
