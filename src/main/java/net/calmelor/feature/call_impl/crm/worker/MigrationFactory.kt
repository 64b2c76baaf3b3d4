/*
 * Builds a new Migration on each create call; the empty injectable constructor lets DI supply it
 * as a WorkerMigrationFactory.
 */
package net.calmelor.feature.call_impl.crm.worker

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

internal class MigrationFactory @Inject constructor() : WorkerMigrationFactory {

    override fun create(): WorkerMigration {
        return Migration()
    }

}
