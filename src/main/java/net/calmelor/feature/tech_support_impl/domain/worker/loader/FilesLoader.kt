/*
 * Declares the upload step as a suspending operator, so callers write loader(body) and get a
 * Result wrapping FileUploadResponse.
 */
package net.calmelor.feature.tech_support_impl.domain.worker.loader

import net.calmelor.feature.tech_support_impl.data.dto.FileUploadResponse
import net.calmelor.feature.tech_support_impl.data.dto.FilesUploadBody
import net.calmelor.library.core_common.models.Result

interface FilesLoader {

    suspend operator fun invoke(body: FilesUploadBody): Result<FileUploadResponse>
}
