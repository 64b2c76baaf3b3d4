/*
 * Injectable factory that builds a new Migration on each create call, so every caller gets the
 * empty mapping.
 */
package net.calmelor.feature.chat_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

class MigrationFactory @Inject constructor() : WorkerMigrationFactory {
    override fun create(): WorkerMigration {
        return Migration()
    }
}
