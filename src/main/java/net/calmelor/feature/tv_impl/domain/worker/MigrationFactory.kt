/*
 * Injectable WorkerMigrationFactory that returns a new Migration instance from each create call.
 */
package net.calmelor.feature.tv_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

class MigrationFactory @Inject constructor() : WorkerMigrationFactory {
    override fun create(): WorkerMigration = Migration()
}
