/*
 * WorkerMigration whose workers map is empty, so it lists no workers.
 */
package net.calmelor.feature.tv_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigration

class Migration : WorkerMigration {
    override fun workers(): Map<String, String> = emptyMap()
}
