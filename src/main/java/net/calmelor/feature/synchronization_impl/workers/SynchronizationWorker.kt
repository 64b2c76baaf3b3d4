/*
 * Runs one background sync pass under WorkManager: user session, syncTdCrm authentication, a
 * remote config fetch, crash-reporter info and analytics, with fixed pauses between them. Only the
 * first two steps decide the outcome. Dagger builds the worker through Factory, and startSyncWork
 * builds its request.
 */
package net.calmelor.feature.synchronization_impl.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.synchronization_api.Synchronizer
import net.calmelor.feature.synchronization_impl.domain.RemoteConfigStateHolder

/**
 * Worker для синхронизации данных с сервером
 */
internal class SynchronizationWorker @AssistedInject constructor(
    @Assisted parameters: WorkerParameters,
    @Assisted private val context: Context,
    private val dataSynchronizer: Synchronizer,
    private val remoteConfigStateHolder: RemoteConfigStateHolder,
    private val notificationsFeatureApi: NotificationsFeatureApi,
) : CoroutineWorker(context, parameters) {

    override suspend fun getForegroundInfo(): ForegroundInfo = context.synchronizationForegroundInfo()

    /**
     * Every step runs even if an earlier one returned false, and the pauses add 4 seconds to each
     * run.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val isUserSessionSync = dataSynchronizer.syncUserSession()
        delay(1000L)
        val isCrmTdAuth = dataSynchronizer.syncTdCrm()
        delay(1000L)
        // The state holder serves as the ResultCallback, and the fetch outcome never affects the
        // returned Result.
        dataSynchronizer.syncRemoteConfig(remoteConfigStateHolder)
        dataSynchronizer.setCrashReporterInfo()

        delay(2000L)

        dataSynchronizer.syncAnalytics()
        // For example, session true with auth false gives failure, which WorkManager does not
        // retry.
        if (isUserSessionSync && isCrmTdAuth) Result.success() else Result.failure()
    }

    @AssistedFactory
    interface Factory : WorkerMaker<SynchronizationWorker>

    companion object {
        /**
         * Builds but does not enqueue the request; it needs a network and falls back to ordinary
         * work when the expedited quota runs out.
         */
        internal fun startSyncWork() = OneTimeWorkRequestBuilder<SynchronizationWorker>()
            .setConstraints(getSynchronizationConstraints())
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
    }
}
