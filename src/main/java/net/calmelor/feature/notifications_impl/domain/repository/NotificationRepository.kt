/*
 * Serves notifications from a local database backed by a network service. The paged list is always
 * read from the notification DAO, while the paging mediator loads server pages. Single lookups try
 * the database first and otherwise fetch from the server and store the result. Marking read and
 * deleting call the server first and change local rows only after a successful response. The
 * outcome of a delete is published through a one-shot observer, and every public suspend method
 * switches to Dispatchers.IO.
 */
package net.calmelor.feature.notifications_impl.domain.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.data.NotificationEntity
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper
import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.feature.notifications_impl.data.network.NotificationsService
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult
import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature
import net.calmelor.feature.notifications_impl.domain.source.NotificationsMediator
import net.calmelor.feature.notifications_impl.presenter.utils.timestampMarked
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import timber.log.Timber

/**
 * @property deleteNotification Observer for the result of notification deletion. [Result.NoInternet]
 * if there is no connection to the Internet
 */
@NotificationsFeature
class NotificationRepository @Inject constructor(
    private val apiService: NotificationsService,
    private val apiServiceApiResult: NotificationsServiceWithApiResult,
    private val notificationDao: NotificationDao,
    private val remoteKeysDao: RemoteKeysDao,
    private val notificationEntityMapper: NotificationEntityMapper,
    private val notificationsMediator: NotificationsMediator,
    private val resultMapper: ResultMapper
) {

    /**
     * Each page and the first load both hold 30 items, and the next page is requested when the
     * user is within 2 items of a loaded edge.
     */
    private val pagingConfig = PagingConfig(
        pageSize = PAGE_SIZE,
        prefetchDistance = 2,
        enablePlaceholders = false,
        initialLoadSize = PAGE_SIZE
    )

    /**
     * Each delete call posts exactly one value here, using postValue because it runs on an IO
     * thread.
     */
    val deleteNotification = SingleLiveEvent<Result<Notification>>()

    /**
     * The pager calls the factory again for each new paging source it needs, so the lambda must
     * return a fresh source from the DAO every time.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getNotifications(): Flow<PagingData<NotificationEntity>> = Pager(
        config = pagingConfig,
        remoteMediator = notificationsMediator,
        pagingSourceFactory = {
            notificationDao.getAllByPage()
        }
    ).flow

    /**
     * The method waits 2000 ms before reading the local row.
     */
    suspend fun markRead(notificationId: Int, applyToDao: Boolean? = true) {
        withContext(Dispatchers.IO) {
            delay(2000)
            val notification = notificationDao.getById(notificationId)
            // Only an explicit true counts, so null behaves like false. With false or null and no
            // local row, the server is still asked to mark the notification.
            val isApplyToDao = applyToDao == true
            val noNotification = notification == null

            // При applyToDao уведомление должно быть в БД, иначе ничего не делаем
            if (isApplyToDao && noNotification) return@withContext

            // Уведомление уже отмечено прочитанным
            if (notification != null && notification.isMarked) return@withContext

            // No exception is caught here, so network errors reach the caller, unlike in delete.
            val response = apiService.markReadNotification(notificationId)
            if (response.isSuccessful) {
                // The local row gets the new reviewDate and is saved. When there is no local
                // row, only the server is updated.
                notification?.apply {
                    val marked = timestampMarked()
                    reviewDate = marked
                    // The same timestamp is set on the in-memory entity and persisted, so both
                    // copies agree.
                    notificationDao.updateValue(id, marked)
                }
            }
        }
    }

    /**
     * Local rows in both tables are removed only after the server confirms the delete. A failed
     * request leaves the notification listed.
     */
    suspend fun delete(notification: Notification) {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.deleteNotification(notification.id)
                if (response.isSuccessful) {
                    notificationDao.delete(notification.id)
                    remoteKeysDao.delete(notification.id)

                    deleteNotification.postValue(Result.Success(notification))
                } else {
                    deleteNotification.postValue(Result.Failure())
                }
            } catch (exception: UnknownHostException) {
                deleteNotification.postValue(Result.NoInternet)
            } catch (exception: Exception) {
                deleteNotification.postValue(Result.Failure())
                Timber.tag(TAG).w(exception, "Error on delete notification")
            }
        }
    }

    /**
     * Any exception yields 0, so callers cannot tell an empty inbox from a failed request.
     */
    suspend fun getNotificationsCount(): Int = withContext(Dispatchers.IO) {
        try {
            apiService.getNotificationsCountInt()
        } catch (exception: Exception) {
            EMPTY_COUNT
        }
    }

    /**
     * The remote-keys table is emptied together with the notifications, just as delete removes the
     * matching entry from both.
     */
    suspend fun clearNotifications() {
        withContext(Dispatchers.IO) {
            notificationDao.clearAll()
            remoteKeysDao.clearAll()
        }
    }

    suspend fun getNotification(notificationId: Int?): Result<Notification> = withContext(Dispatchers.IO) {
        if (notificationId == null) return@withContext Result.Failure()

        // The elvis branch runs only when getById returns null, because the first block always
        // returns a non-null Success.
        notificationDao.getById(notificationId)?.run {
            // Если в БД уведомление найдено, сразу возвращаем результат
            return@run Result.Success(notificationEntityMapper.toModel(this))
        } ?: run {
            // В БД уведомления нет, запрашиваем с сервера
            val response = apiServiceApiResult.getNotification(notificationId)
            // Storing the row here means a later call with the same id is answered from the
            // database without a request.
            saveNotificationDao(response)

            // The server result is returned through the mapper whether or not it was a success.
            return@run resultMapper.map(response)
        }
    }

    /**
     * Nothing is stored locally for this call, and the server response is only mapped.
     */
    suspend fun confirmLogin(login: String?, password: String?): Result<ConfirmLogin> = withContext(Dispatchers.IO) {
        val response = apiServiceApiResult.confirmLogin(login, password)
        resultMapper.map(response)
    }

    // -----------------------------------
    // ---------- Вспомогательные ----------
    // -----------------------------------

    private suspend fun saveNotificationDao(response: ApiResult<Notification>) {
        // Nothing is written when the response is a failure or when a successful response carries
        // a null value.
        if (response.isSuccess()) {
            val notification = response.asSuccess().value
            notification?.let {
                notificationDao.insert(notificationEntityMapper.toEntity(it))
            }
        }
    }

    /**
     * EMPTY_COUNT is what getNotificationsCount returns when the count request throws.
     */
    companion object {

        private const val TAG = "NotificationRepository"
        private const val EMPTY_COUNT = 0
        private const val PAGE_SIZE = 30
    }
}
