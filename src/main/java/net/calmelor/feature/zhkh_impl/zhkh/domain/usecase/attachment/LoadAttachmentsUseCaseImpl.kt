/*
 * Starts loading an appeal's attachments by passing the appeal id to the attachment repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository

class LoadAttachmentsUseCaseImpl @Inject constructor(
        private val attachmentRepository: AttachmentRepository
) : LoadAttachmentsUseCase {

    /**
     * Загрузка вложений к заявке.
     * Инициализирует процедуру загрузки вложений к заявке.
     */
    override suspend operator fun invoke(appealId: Long) {
        // Suspends until the repository call finishes. No value comes back through this method.
        attachmentRepository.loadAttachments(appealId)
    }
}
