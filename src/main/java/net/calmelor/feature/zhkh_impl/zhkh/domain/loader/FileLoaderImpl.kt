/*
 * Implements FileLoader by calling the remote service on the IO dispatcher and copying only
 * successful results into the local attachment store. An upload sends the attachment's file to the
 * incident as multipart and, on success, stores it under the appeal id. A delete removes the
 * attachment locally by id only after the server call succeeds. Any other result is returned
 * unchanged and leaves local data as it was.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.loader

import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.getMultipart
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.FileLoader

class FileLoaderImpl @Inject constructor(
        private val zhkhService: ZhkhApiService,
        private val appealAttachmentDao: AppealAttachmentDao
) : FileLoader {

    override suspend fun postAttachment(
            appealId: Long,
            incidentId: Long,
            attachment: AppealAttachment
    ): ApiResult<Void> {
        return withContext(Dispatchers.IO) {
            with(zhkhService.postAttachment(
                    incidentId,
                    File(attachment.filename).getMultipart()
            )) {
                if (this is ApiResult.Success) {
                    appealAttachmentDao.insertAttachments(appealId, listOf(attachment))
                }
                // The service result is returned as is, whether or not the local insert happened.
                this
            }
        }
    }

    override suspend fun deleteAttachment(
            attachment: AppealAttachment
    ): ApiResult<Unit> = withContext(Dispatchers.IO) {
        with(zhkhService.deleteAttachment(attachment.id)) {
            if (this is ApiResult.Success) {
                appealAttachmentDao.deleteAttachment(attachment.id)
            }
            this
        }
    }
}
