/*
 * Hands the injected WorkerMigrationFactory to WorkerMigrationExecutorCreatorBase and adds no
 * behaviour of its own.
 */
package net.calmelor.feature.chat_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

class WorkerMigrationExecutorCreator @Inject constructor(
    workerMigrationFactory: WorkerMigrationFactory
) : WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
