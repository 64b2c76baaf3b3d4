/*
 * Uploads the files held in a FilesUploadBody through TechSupportApiService and turns the raw
 * reply into a Result with ResultMapper. The whole call runs on Dispatchers.IO, so it may be
 * invoked from any coroutine, including one on the main thread.
 */
package net.calmelor.feature.tech_support_impl.domain.worker.loader

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService
import net.calmelor.feature.tech_support_impl.data.dto.FileUploadResponse
import net.calmelor.feature.tech_support_impl.data.dto.FilesUploadBody
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

/**
 * Задача загрузки файлов на сервер.
 */
class FilesLoaderImpl @Inject constructor(
    private val apiService: TechSupportApiService,
    private val resultMapper: ResultMapper
) : FilesLoader {

    override suspend operator fun invoke(body: FilesUploadBody): Result<FileUploadResponse> {
        return withContext(Dispatchers.IO) {
            // Only the body's ticketId and files reach the API, as two separate arguments.
            resultMapper.map(apiService.uploadFiles(body.ticketId, body.files))
        }
    }
}
