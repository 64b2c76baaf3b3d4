/*
 * Supplies, as a WorkerMigration, a map from two fully qualified worker class names in a former
 * package to the matching classes in this package.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import com.calmelor.di.core.worker.WorkerMigration

class Migration : WorkerMigration {

    // Old worker class names mapped to their current ones
    override fun workers(): Map<String, String> = mapOf(
        "net.calmelor.feature_zhkh_api.worker.AppealAttachmentUploadWorker" to
                "net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploadWorker",
        "net.calmelor.feature_zhkh_api.worker.AppealAttachmentRemoveWorker" to
                "net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentRemoveWorker",
    )
}
