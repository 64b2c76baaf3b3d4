/*
 * Worker migration whose map holds a single entry: the upload worker's fully qualified class name,
 * mapped to that same name.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import com.calmelor.di.core.worker.WorkerMigration

class Migration: WorkerMigration {

    override fun workers(): Map<String, String> = mapOf(
        FaceIdAttachmentUploadWorker::class.java.name to
                FaceIdAttachmentUploadWorker::class.java.name
    )
}
