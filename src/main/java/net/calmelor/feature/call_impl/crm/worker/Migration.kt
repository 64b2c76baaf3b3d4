/*
 * Supplies a single mapping from one fully qualified worker class name to another, for use by the
 * worker migration code.
 */
package net.calmelor.feature.call_impl.crm.worker

import com.calmelor.di.core.worker.WorkerMigration

internal class Migration : WorkerMigration {

    override fun workers(): Map<String, String> {
        return mapOf(
            "com.calmelor.lk.voip.SipActualizeWorker" to
                "net.calmelor.feature.call_impl.crm.worker.SipActualizeWorker"
        )
    }

}
