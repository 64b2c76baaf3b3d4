/*
 * Passes the Dagger map from each worker class to its WorkerMaker provider, along with the
 * migration executor, to the shared WorkerFactory base. @JvmSuppressWildcards keeps the Provider
 * type matching Dagger's binding.
 */
package net.calmelor.feature.tv_impl.domain.worker

import androidx.work.ListenableWorker

import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import javax.inject.Inject
import javax.inject.Provider

class TvWorkerFactory @Inject constructor(
    workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor: WorkerMigrationExecutor
) : WorkerFactory(workerFactories, workerMigrationExecutor)
