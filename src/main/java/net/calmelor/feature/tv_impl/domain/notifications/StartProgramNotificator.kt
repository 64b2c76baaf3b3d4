/*
 * Schedules a one-shot background job that runs the start-program worker after a delay. invoke
 * packs the program and channel details into work input data. It then builds a one-time request
 * with that delay in milliseconds and enqueues it on the WorkManager instance for the injected
 * context.
 */
package net.calmelor.feature.tv_impl.domain.notifications

import android.content.Context

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.domain.worker.StartProgramNotificatorWorker

class StartProgramNotificator @Inject constructor(
    private val context: Context
) {

    operator fun invoke(
        programName: String,
        programEndTime: String,
        channel: TvChannel,
        programId: Int,
        delay: Long
    ) {
        val data = workDataOf(
            "startedProgramName" to programName,
            "programEndTime" to programEndTime,
            "startedProgramChannelName" to channel.name,
            "channelIdAsString" to channel.id,
            "programId" to programId
        )
        // Each call enqueues a new request, so calling twice for the same program schedules two
        // separate runs.
        val work = OneTimeWorkRequestBuilder<StartProgramNotificatorWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .build()
        WorkManager.getInstance(context).enqueue(work)
    }
}
