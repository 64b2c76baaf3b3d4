/*
 * Passes the injected WorkerMigrationFactory to the common base creator and adds no behaviour of
 * its own.
 */
package net.calmelor.feature.call_impl.crm.worker

import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

internal class WorkerMigrationExecutorCreator @Inject constructor(
    workerMigrationFactory: WorkerMigrationFactory
) : WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
