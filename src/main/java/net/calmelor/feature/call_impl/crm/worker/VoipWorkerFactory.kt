/*
 * Hands the injected map of worker classes to maker providers, and the migration executor,
 * unchanged to the WorkerFactory base. The Provider wrapping lets each maker be fetched on demand
 * instead of being built with the factory.
 */
package net.calmelor.feature.call_impl.crm.worker

import androidx.work.ListenableWorker

import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import javax.inject.Inject
import javax.inject.Provider

internal class VoipWorkerFactory @Inject constructor(
    workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor: WorkerMigrationExecutor
) : WorkerFactory(workerFactories, workerMigrationExecutor)
