/*
 * Contract for changing an existing appeal: adding a comment, changing its type by id, and sending
 * a rating, all as suspend calls.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.library.core_common.models.Result

interface ChangeAppealScenario {
    /**
     * An outer null means no Result came back at all, which is distinct from a failed Result.
     */
    suspend fun sendAppealComment(appealId: Long, comment: String): Result<AppealCommentSentResult?>?
    suspend fun closeAppeal(
        appealId: Long,
        appealTypeId: Long
    ): AppealStatusChangingResult?

    suspend fun sendRating(incidentRequest: IncidentRequest): Result<String?>
}
