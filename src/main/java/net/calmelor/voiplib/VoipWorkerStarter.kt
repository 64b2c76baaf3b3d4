/*
 * Enqueues VoipWorker as unique one-time work, named and tagged by VoipWorker.name, using the
 * context from VoipLib. With ExistingWorkPolicy.KEEP, a call is dropped while work of that name is
 * pending or running.
 */
package net.calmelor.voiplib

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import net.calmelor.voiplib.utils.empty

/**
 * Запуск фоновой работы [VoipWorker]
 */
class VoipWorkerStarter {

    private val context = VoipLib.context
    private val emptyPair = String.empty() to String.empty()

    fun start(inputData: Data = Data.Builder().put(emptyPair.first, emptyPair.second).build()) {
        val workRequest = OneTimeWorkRequestBuilder<VoipWorker>()
            .addTag(VoipWorker.name)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(context).beginUniqueWork(
            VoipWorker.name, ExistingWorkPolicy.KEEP, workRequest
        ).enqueue()
    }
}
