/*
 * WorkManager worker that turns its input data into one local notification for a started program.
 * The notification model comes from TvNotificationModelBuilder and is sent through
 * LocalNotificationSender. Instances come from the assisted Factory: Context and WorkerParameters
 * are supplied when the worker is created, and the sender and resource provider are injected.
 */
package net.calmelor.feature.tv_impl.domain.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.extensions.empty

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.data.TvNotificationModelBuilder
import net.calmelor.library.core_common.notifications.LocalNotificationSender

class StartProgramNotificatorWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val sender: LocalNotificationSender,
    private val resourceProvider: ResourceProvider.Extension
) : Worker(context, workerParams) {
    @AssistedFactory
    interface Factory : WorkerMaker<StartProgramNotificatorWorker>

    override fun doWork(): Result {

        /**
         * A missing string input falls back to String.empty() instead of failing the work.
         */
        val startedProgramName = inputData.getString("startedProgramName") ?: String.empty()
        val programEndTime = inputData.getString("programEndTime") ?: String.empty()
        /**
         * Read as an Int despite its name. If the key is absent the value is 0, and the check
         * below turns that into a failure before any notification is built.
         */
        val channelIdAsString = inputData.getInt("channelIdAsString", 0)
        /**
         * Without a programId, a random value from 0 to 10000 inclusive becomes the notification
         * id, so separate runs can reuse the same id or get different ones unpredictably.
         */
        val programId = inputData.getInt("programId", (0..10000).random())
        val startedProgramChannelName =
            inputData.getString("startedProgramChannelName") ?: String.empty()

        if (channelIdAsString == 0) {
            return Result.failure()
        }

        val notification = TvNotificationModelBuilder.build(context = context)
        /**
         * The body is tv_notification_text formatted with the program name, and the title is the
         * channel name. The extras carry the channel id as a string, the fixed tag "TvChannel" and
         * the end time.
         */
        sender(
            context = context,
            notificationModel = notification,
            body = resourceProvider.string(
                R.string.tv_notification_text,
                startedProgramName
            ),
            title = startedProgramChannelName,
            notificationId = programId,
            data = mapOf(
                "channelIdAsString" to channelIdAsString.toString(),
                "tag" to "TvChannel",
                "programEndTime" to programEndTime
            )
        )

        return Result.success()
    }
}
