/*
 * Hands the injected map from worker classes to WorkerMaker providers, together with the migration
 * executor, to the shared WorkerFactory base class. It adds no behavior of its own.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import androidx.work.ListenableWorker

import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import javax.inject.Inject
import javax.inject.Provider

internal class TechSupportWorkerFactory @Inject constructor(
    workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor: WorkerMigrationExecutor
) : WorkerFactory(workerFactories, workerMigrationExecutor)
