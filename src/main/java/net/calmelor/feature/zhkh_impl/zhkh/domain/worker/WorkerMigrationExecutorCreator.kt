/*
 * Gives the shared migration executor base an injected WorkerMigrationFactory; it declares no
 * members of its own, so all behavior comes from the base class.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import com.calmelor.di.core.worker.WorkerMigrationFactory
import javax.inject.Inject
import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

class WorkerMigrationExecutorCreator @Inject constructor(workerMigrationFactory: WorkerMigrationFactory) :
    WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
