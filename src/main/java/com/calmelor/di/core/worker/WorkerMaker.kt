/*
 * Builds one worker of type T from WorkManager's context and parameters.
 */
package com.calmelor.di.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerMaker<T : ListenableWorker> {
    fun make(context: Context, parameters: WorkerParameters): T
}
