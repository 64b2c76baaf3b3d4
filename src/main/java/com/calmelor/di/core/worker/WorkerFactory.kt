/*
 * Creates WorkManager workers from injected makers. The stored class name first goes through
 * WorkerMigrationExecutor and is then loaded by reflection. The first map entry whose key fits
 * that class supplies the worker.
 */
package com.calmelor.di.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

open class WorkerFactory @Inject constructor(
        private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
        private val workerMigrationExecutor: WorkerMigrationExecutor
) : androidx.work.WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val className = try {
            Class.forName(workerMigrationExecutor.execute(workerClassName))
        } catch (ignored: ClassNotFoundException) {
            // A name that no longer loads gives null instead of an exception.
            return null
        }

        // isAssignableFrom matches keys equal to the loaded class or subclasses of it. With
        // several matches, the map's iteration order decides.
        return workerFactories.entries.firstOrNull { className.isAssignableFrom(it.key) }
                ?.let { it.value.get().make(appContext, workerParameters) }
    }
}
