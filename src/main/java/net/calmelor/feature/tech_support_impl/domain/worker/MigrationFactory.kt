/*
 * Creates a new Migration on every create call, so callers never share an instance.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory

import javax.inject.Inject

internal class MigrationFactory @Inject constructor() : WorkerMigrationFactory {
    override fun create(): WorkerMigration = Migration()
}
