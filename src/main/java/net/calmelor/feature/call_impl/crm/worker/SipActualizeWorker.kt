/*
 * Background work that tracks a debug analytics event, runs the SIP actualizer, then tracks a
 * second event tagged with the current user id. WorkManager supplies the context and parameters
 * through the assisted factory, while Dagger injects the actualizer, analytics and user session.
 */
package net.calmelor.feature.call_impl.crm.worker

import android.content.Context

import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.debug.TdCrmAnalyticsEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class SipActualizeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val tdSipActualizer: TdSipActualizer,
    private val trackApi: @JvmSuppressWildcards TrackApi,
    private val userSessionFeatureApi: @JvmSuppressWildcards UserSessionFeatureApi
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Actualization runs on the IO dispatcher; the worker reports success once it completes
        withContext(Dispatchers.IO) {
            trackApi.trackEvent(AnalyticsEvent.DEBUG_WORKER_ACTUALIZE_SIP)
            // Suspends until actualization finishes, so the second event is tracked only after it
            // returns. If it throws, that event is skipped and the exception propagates out of
            // doWork.
            tdSipActualizer.actualize()
            trackApi.trackEvent(
                TdCrmAnalyticsEvent.DEBUG_GET_ACTUALIZE_SIP_FROM_WORKER,
                bundleOf("userId" to (userSessionFeatureApi.userSessionInfo().userId))
            )
        }
        return Result.success()
    }

    /**
     * Dagger generates this assisted factory, and its make call passes the context and parameters
     * in at run time.
     */
    @AssistedFactory
    internal interface Factory : WorkerMaker<SipActualizeWorker>

}
