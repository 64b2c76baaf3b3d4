/*
 * Injectable factory that returns a new Migration on every create call, so no instance is shared
 * between callers.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory
import javax.inject.Inject

class MigrationFactory @Inject constructor() : WorkerMigrationFactory {

    override fun create(): WorkerMigration {
        return Migration()
    }
}
