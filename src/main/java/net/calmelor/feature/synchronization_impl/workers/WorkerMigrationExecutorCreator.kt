/*
 * Supplies the base executor creator with whichever WorkerMigrationFactory the dependency graph
 * binds, and adds no logic of its own.
 */
package net.calmelor.feature.synchronization_impl.workers

import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

import net.calmelor.library.core_common.worker.WorkerMigrationExecutorCreatorBase

internal class WorkerMigrationExecutorCreator @Inject constructor(
    workerMigrationFactory: WorkerMigrationFactory,
) : WorkerMigrationExecutorCreatorBase(workerMigrationFactory)
