package net.calmelor.feature.notifications_impl.domain.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room3.withWriteTransaction
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.notifications_impl.data.NotificationEntity
import net.calmelor.feature.notifications_impl.data.RemoteKeys
import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper
import net.calmelor.feature.notifications_impl.data.network.NotificationsService
import retrofit2.HttpException

/**
 * Loads the notifications page by page from the server into NotificationsDatabase, which the list
 * pages through. Each stored notification keeps its neighbouring page numbers in RemoteKeys, so
 * the next page follows from the last row shown. A refresh starts again at the first page and
 * replaces the cached rows and keys.
 */
@OptIn(ExperimentalPagingApi::class)
class NotificationsMediator internal constructor(
    private val apiService: NotificationsService,
    private val notificationEntityMapper: NotificationEntityMapper,
    private val notificationsDatabase: NotificationsDatabase
) : RemoteMediator<Int, NotificationEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationEntity>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> STARTING_PAGE
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // Nothing shown yet (the refresh has not reached the list): not the end, the next
                // append comes once the first page is in.
                val lastItem = state.lastItemOrNull()
                    ?: return MediatorResult.Success(endOfPaginationReached = false)
                val remoteKeys = withContext(Dispatchers.IO) {
                    notificationsDatabase.remoteKeysDao.getRemoteKeys(lastItem.id)
                }
                remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }

        return try {
            val response = apiService.getNotificationsByPage(page, state.config.pageSize)
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))
            val notifications = response.body().orEmpty()
            val endOfPaginationReached = notifications.size < state.config.pageSize
            val prevKey = if (page == STARTING_PAGE) null else page - 1
            val nextKey = if (endOfPaginationReached) null else page + 1

            notificationsDatabase.withWriteTransaction {
                if (loadType == LoadType.REFRESH) {
                    notificationsDatabase.remoteKeysDao.clearAll()
                    notificationsDatabase.notificationDao.clearAll()
                }
                notificationsDatabase.remoteKeysDao.insertRemote(
                    notifications.map { RemoteKeys(repoId = it.id, prevKey = prevKey, nextKey = nextKey) }
                )
                notificationsDatabase.notificationDao.insert(
                    notifications.map { notificationEntityMapper.toEntity(it) }
                )
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    private companion object {
        const val STARTING_PAGE = 1
    }
}
