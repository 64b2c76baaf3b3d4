/*
 * Injectable WorkerMigrationFactory whose create returns a new Migration on each call, supplying
 * this feature's one-entry class-name map.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import com.calmelor.di.core.worker.WorkerMigration
import com.calmelor.di.core.worker.WorkerMigrationFactory
import javax.inject.Inject

class MigrationFactory @Inject constructor():
        WorkerMigrationFactory {

    override fun create(): WorkerMigration =
        Migration()
}
