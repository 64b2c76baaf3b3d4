/*
 * Worker factory for this feature. It passes the injected map, from worker class to maker
 * provider, and the migration executor to the shared WorkerFactory base class, and adds no
 * behaviour of its own.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import androidx.work.ListenableWorker
import com.calmelor.di.core.worker.WorkerFactory
import com.calmelor.di.core.worker.WorkerMaker
import com.calmelor.di.core.worker.WorkerMigrationExecutor
import javax.inject.Inject
import javax.inject.Provider

class FaceIdWorkerFactory @Inject constructor(
    workerFactories:
        @JvmSuppressWildcards Map<Class<out ListenableWorker>, Provider<WorkerMaker<out ListenableWorker>>>,
    workerMigrationExecutor:
        @JvmSuppressWildcards WorkerMigrationExecutor
) : WorkerFactory(workerFactories, workerMigrationExecutor)
