/*
 * Passes the injected WorkerMigrationFactory, such as MigrationFactory in this package, to the
 * shared executor creator base class without adding logic.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

internal class WorkerMigrationExecutorCreator @Inject constructor(
    workerMigrationFactory: WorkerMigrationFactory
) : WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
