/*
 * Injectable subclass of the shared migration executor creator. It binds the base class to the
 * WorkerMigrationFactory provided for this feature and adds no code of its own.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import com.calmelor.di.core.worker.WorkerMigrationFactory
import javax.inject.Inject
import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

class WorkerMigrationExecutorCreator @Inject constructor(
    workerMigrationFactory: WorkerMigrationFactory
): WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
