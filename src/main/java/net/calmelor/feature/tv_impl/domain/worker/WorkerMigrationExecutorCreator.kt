/*
 * Injectable subclass that only forwards the bound WorkerMigrationFactory to
 * WorkerMigrationExecutorCreatorBase. It adds no behaviour of its own.
 */
package net.calmelor.feature.tv_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

class WorkerMigrationExecutorCreator @Inject constructor(
    workerMigrationFactory: WorkerMigrationFactory
) : WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
