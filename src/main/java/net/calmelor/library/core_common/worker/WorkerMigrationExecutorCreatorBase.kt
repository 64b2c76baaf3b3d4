/*
 * Wraps the injected WorkerMigrationFactory in a new WorkerMigrationExecutor on each create call;
 * subclasses cannot override create, since it is final.
 */
package net.calmelor.library.core_common.worker

import com.calmelor.di.core.worker.WorkerMigrationExecutor
import com.calmelor.di.core.worker.WorkerMigrationFactory

/**
 * Базовый класс для создания [WorkerMigrationExecutor].
 */
open class WorkerMigrationExecutorCreatorBase(
    private val workerMigrationFactory: WorkerMigrationFactory
) {

    fun create(): WorkerMigrationExecutor {
        return WorkerMigrationExecutor(workerMigrationFactory)
    }

}
