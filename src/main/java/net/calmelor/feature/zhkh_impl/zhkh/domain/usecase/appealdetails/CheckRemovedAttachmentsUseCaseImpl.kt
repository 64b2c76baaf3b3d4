/*
 * Returns the attachment repository's removedAttachments LiveData unchanged, so observers see
 * whatever the repository posts to it, and the call does no work of its own.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository

class CheckRemovedAttachmentsUseCaseImpl @Inject constructor(
    private val attachmentRepository: AttachmentRepository
) : CheckRemovedAttachmentsUseCase {

    override suspend operator fun invoke() = attachmentRepository.removedAttachments
}
