/*
 * Passes the injected map from worker classes to their maker providers, together with the
 * migration executor, to the shared WorkerFactory base, adding no behaviour of its own.
 */
package net.calmelor.feature.chat_impl.domain.worker

import androidx.work.ListenableWorker

import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor

import javax.inject.Inject
import javax.inject.Provider

class ChatWorkerFactory @Inject constructor(
    workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor: WorkerMigrationExecutor
) : WorkerFactory(workerFactories, workerMigrationExecutor)
