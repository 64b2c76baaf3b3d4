/*
 * Supplies an empty worker-name map, so no worker mappings are declared.
 */
package net.calmelor.feature.synchronization_impl.workers

import com.calmelor.di.core.worker.WorkerMigration

internal class Migration : WorkerMigration {
    override fun workers(): Map<String, String> = mapOf()
}
