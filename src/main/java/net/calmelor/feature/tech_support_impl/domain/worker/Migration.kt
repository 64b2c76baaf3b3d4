/*
 * Supplies a worker migration that maps no worker names at all.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigration

internal class Migration : WorkerMigration {
    override fun workers(): Map<String, String> = emptyMap()
}
