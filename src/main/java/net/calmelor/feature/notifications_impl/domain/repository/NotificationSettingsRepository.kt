/*
 * Wraps notification and contact-data API calls on the IO dispatcher and converts each API result
 * into the common Result type through ResultMapper. For read-all and delete-all, the local
 * NotificationDao is changed only after the server call succeeds. The mapped server result is
 * returned in both cases, so a failed call leaves the local rows as they were. The other methods
 * pass their arguments straight to the service and return the mapped response.
 */
package net.calmelor.feature.notifications_impl.domain.repository

import com.calmelor.api.result.isSuccess
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.notifications_impl.data.UserDataWithConfirmCode
import net.calmelor.feature.notifications_impl.data.VerifyCode
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult
import net.calmelor.feature.notifications_impl.presenter.utils.timestampMarked
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserEmailRequest

class NotificationSettingsRepository @Inject constructor(
    private val apiService: NotificationsServiceWithApiResult,
    private val resultMapper: ResultMapper,
    private val notificationDao: NotificationDao
) {

    suspend fun setNotificationChannels(info: HashMap<String, HashMap<String, Boolean>>): Result<Unit> =
        withContext(Dispatchers.IO) {
            resultMapper.map(apiService.setUserNotification(info))
        }

    suspend fun markReadAllNotifications(): Result<Unit> = withContext(Dispatchers.IO) {
        val result = apiService.readAllNotifications()
        // The local write is gated on server success, and the same result is mapped and returned
        // whether or not the write ran.
        if (result.isSuccess()) { notificationDao.markReadAll(timestampMarked()) }
        return@withContext resultMapper.map(result)
    }

    suspend fun deleteAllNotifications(): Result<Unit> = withContext(Dispatchers.IO) {
        val result = apiService.deleteAllNotifications()
        // Local notifications are cleared only when the server delete succeeded; otherwise the
        // cache is kept.
        if (result.isSuccess()) { notificationDao.clearAll() }
        return@withContext resultMapper.map(result)
    }

    suspend fun confirmUserEmail(info: UserEmailRequest?): Result<UserEmail> =
        withContext(Dispatchers.IO) {
            // A null request is passed to the service unchanged.
            resultMapper.map(apiService.addNewUserEmail(info))
        }

    suspend fun confirmUserPhoneWithCode(dataWithConfirmCode: UserDataWithConfirmCode): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Only the first value in the verifyCode map is sent, and first() throws
            // NoSuchElementException if the map is empty.
            resultMapper.map(
                apiService.confirmUserPhoneWithCode(
                    dataWithConfirmCode.phoneId,
                    VerifyCode(dataWithConfirmCode.verifyCode.values.first())
                )
            )
        }

}
