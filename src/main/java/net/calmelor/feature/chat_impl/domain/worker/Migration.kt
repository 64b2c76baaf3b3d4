/*
 * Supplies an empty name-to-name mapping, so this feature declares no worker migrations.
 */
package net.calmelor.feature.chat_impl.domain.worker

import com.calmelor.di.core.worker.WorkerMigration

class Migration : WorkerMigration {
    override fun workers(): Map<String, String> {
        return emptyMap()
    }
}
