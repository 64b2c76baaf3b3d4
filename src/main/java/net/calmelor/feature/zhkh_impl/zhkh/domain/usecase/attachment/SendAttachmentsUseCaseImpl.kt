/*
 * Sends attachments by passing the appeal id, incident id and list to the attachment repository's
 * post call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import javax.inject.Inject

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository

class SendAttachmentsUseCaseImpl @Inject constructor(
        private val attachmentRepository: AttachmentRepository
) : SendAttachmentsUseCase {

    /**
     * Отправка вложений на сервер
     */
    override operator fun invoke(appealId:Long, incidentId:Long,
                                 attachments :List<AppealAttachment>) {
        // This is a plain function that returns Unit, so no send result reaches the caller through
        // this call.
        attachmentRepository.postAttachments(appealId, incidentId, attachments)
    }
}
