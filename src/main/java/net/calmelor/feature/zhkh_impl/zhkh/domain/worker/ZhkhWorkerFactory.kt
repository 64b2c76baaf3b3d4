/*
 * Registers the feature's worker factory with dependency injection. It takes a map from worker
 * classes to WorkerMaker providers and a WorkerMigrationExecutor, and hands both unchanged to the
 * WorkerFactory base class without adding behaviour.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import androidx.work.ListenableWorker
import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor
import javax.inject.Inject
import javax.inject.Provider

class ZhkhWorkerFactory @Inject constructor(
    workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor: WorkerMigrationExecutor
) : WorkerFactory(workerFactories, workerMigrationExecutor)
