/*
 * Network calls for attachments: posting one under an appeal and incident, and deleting one, each
 * reported as an ApiResult.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.zhkh_api.data.AppealAttachment

interface FileLoader {

    suspend fun postAttachment(appealId: Long, incidentId: Long, attachment: AppealAttachment): ApiResult<Void>

    suspend fun deleteAttachment(attachment: AppealAttachment): ApiResult<Unit>
}
