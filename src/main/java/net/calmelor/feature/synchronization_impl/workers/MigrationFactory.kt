/*
 * Injectable WorkerMigrationFactory whose create() builds a fresh Migration on each call, and that
 * Migration declares no worker mappings.
 */
package net.calmelor.feature.synchronization_impl.workers

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

class MigrationFactory @Inject constructor() : WorkerMigrationFactory {

    override fun create(): WorkerMigration {
        return Migration()
    }
}
