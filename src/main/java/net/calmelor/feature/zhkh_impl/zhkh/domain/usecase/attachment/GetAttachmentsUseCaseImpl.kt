/*
 * Wraps the repository's attachment stream for one appeal. Before each list is passed on, the
 * attachment loader fills in the bitmap of every attachment in it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader

class GetAttachmentsUseCaseImpl @Inject constructor(
        private val attachmentRepository: AttachmentRepository,
        private val attachmentLoader: AttachmentLoader
) : GetAttachmentsUseCase {

    /**
     * Возвращает flow со списком вложений к заявке.
     * Дополнительно загружает bitmap по url
     * @return Flow с вложениями к заявке
     */
    override operator fun invoke(appealId: Long): Flow<List<AppealAttachment>> {
        // The flow builder is cold, so the repository is queried only when collection starts, and
        // again for each new collector.
        return flow {
            attachmentRepository.getAppealAttachments(appealId)
                    .collect { listAttachments ->
                        listAttachments.forEach { appealAttachment ->
                            val resourceBitmap = appealAttachment.url?.let {
                                // A present URL is tried first. If the URL is null or the URL
                                // loader returns null, the elvis operator falls back to loading
                                // from the filename.
                                attachmentLoader.createBitmapFromUrl(it)
                            } ?: attachmentLoader.createBitmapFromFile(appealAttachment.filename)
                            // Attachments are changed in place, so the emitted list is the same
                            // instance the repository produced.
                            appealAttachment.bitmap = resourceBitmap
                        }
                        // Bitmaps load one after another before this emit, so the next list from
                        // the repository is handled only after this one is emitted.
                        emit(listAttachments)
                    }
        }
    }
}
