/*
 * Removes attachments by passing the appeal id, incident id and list unchanged to the attachment
 * repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import javax.inject.Inject

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository

/**
 * Use case для удаления списка вложений
 */
class DeleteAttachmentsUseCaseImpl @Inject constructor(
        private val attachmentRepository: AttachmentRepository
)  : DeleteAttachmentsUseCase{
    /**
     * This is not a suspend function and it returns Unit, so the caller gets nothing back about
     * the outcome.
     */
    override operator fun invoke(appealId:Long, incidentId:Long,
                                 attachments : List<AppealAttachment>) {
        attachmentRepository.removeAttachments(appealId,incidentId,attachments)
    }
}
