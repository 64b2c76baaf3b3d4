/*
 * Keeps the user's active device list in step between the remote service and a local store, and
 * reports the device count to notifications. Reads come from the DAO; loadUserDevices fetches,
 * saves the mapped list and updates the count. Each revoke call reloads the list after a
 * successful response, then returns the mapped revoke result. Network work runs on the IO
 * dispatcher.
 */
package net.calmelor.feature.user_devices_impl.data.repository

import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.common.data.ResultMapper
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.user_devices_impl.data.api.UserDevicesApiService
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.RevokedDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceApi
import net.calmelor.library.core_common.models.NotificationKey

internal class UserDevicesRepositoryImpl @Inject constructor(
    private val apiService: UserDevicesApiService,
    private val userDeviceDao: UserDeviceDao,
    private val resultMapper: ResultMapper,
    private val notificationsFeatureApi: NotificationsFeatureApi
) : UserDevicesRepository {

    /**
     * Reads only the local store and never calls the network; fresh data arrives there through
     * loadUserDevices.
     */
    override val getUserDevices: Flow<List<UserDevice>> get() =
        userDeviceDao.getUserDevices()

    override suspend fun loadUserDevices(): Result<List<UserDevice>?> = withContext(Dispatchers.IO) {
        val result = resultMapper.map(apiService.getActiveDevices())

        when (result) {
            is Result.Success -> {
                // A null body stays null and is handed to saveUserDevices unchanged.
                val list = result.value?.map { it.toUserDevice() }
                userDeviceDao.saveUserDevices(list)
                // The count falls back to 0 for a null list; a list of three devices sends 3 under
                // the user-devices key.
                notificationsFeatureApi.setCountNotifications().invoke(NotificationKey.USER_DEVICES.key, list?.size ?: 0)
                Result.Success(list)
            }
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    override suspend fun revokeAllDevices(): Result<DefaultResult> = withContext(Dispatchers.IO) {
        // The reload's own Result is discarded, so a failed reload does not change what the revoke
        // returns.
        handleApiResult(apiService.revokeAllDevices()) { loadUserDevices() }
    }

    override suspend fun revokeByDevice(body: RevokedDevice): Result<DefaultResult> = withContext(Dispatchers.IO) {
        handleApiResult(apiService.revokeByDevice(body)) { loadUserDevices() }
    }

    // Runs the cache listener on a successful response before mapping the result.
    private suspend fun <T : Any> handleApiResult(
        apiResult: ApiResult<T>,
        cacheListener: suspend (T) -> Unit
    ): Result<T> {
        // Failed responses skip the listener, so revokes that fail leave the cached list
        // untouched.
        if (apiResult.isSuccess()) cacheListener(apiResult.asSuccess().value)
        return resultMapper.map(apiResult)
    }

    /**
     * Null osVersion and phone become String.empty(); every other field is passed through
     * positionally.
     */
    private fun UserDeviceApi.toUserDevice(): UserDevice =
        UserDevice(
            deviceModel,
            osVersion ?: String.empty(),
            authType,
            phone ?: String.empty(),
            lastCheckDate,
            deviceId,
            userId,
            token
        )
}
