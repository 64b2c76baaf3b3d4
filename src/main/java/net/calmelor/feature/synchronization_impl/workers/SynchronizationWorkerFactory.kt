/*
 * A WorkerFactory subclass that adds nothing of its own: it hands the base class the injected map
 * from worker classes to WorkerMaker providers, plus the migration executor.
 */
package net.calmelor.feature.synchronization_impl.workers

import androidx.work.ListenableWorker

import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import javax.inject.Inject
import javax.inject.Provider

internal class SynchronizationWorkerFactory @Inject constructor(
    workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor: WorkerMigrationExecutor,
) : WorkerFactory(workerFactories, workerMigrationExecutor)
