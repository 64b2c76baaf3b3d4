/*
 * Contract for reopening an appeal with a new comment and attachments, returning the outcome of
 * the status change.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.library.core_common.models.Result

interface ReopenAppealScenario {
    /**
     * The implementation rejects an empty or blank comment before making any network call.
     */
    suspend fun reopen(
        appealId: Long,
        comment: String,
        incidentId: Long,
        attachments: List<AppealAttachment>,
    ): Result<AppealStatusChangingResult?>

}
