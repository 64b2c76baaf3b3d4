/*
 * Reopens an appeal in three ordered steps. First it checks the comment, then it uploads the
 * attachments, then it switches the appeal's status to the NEW type's id. Only the comment check
 * can produce a Failure. Otherwise the status-change result is wrapped in Success, even when it is
 * null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase
import net.calmelor.library.core_common.models.Result

internal class ReopenAppealScenarioImpl @Inject constructor(
    private val sendAttachmentsUseCase: SendAttachmentsUseCase,
    private val reopenAppealUseCase: ChangeAppealTypeUseCase,
    private val resourceProvider: ResourceProvider.Extension,
) : ReopenAppealScenario {

    override suspend fun reopen(
        appealId: Long,
        comment: String,
        incidentId: Long,
        attachments: List<AppealAttachment>,
    ): Result<AppealStatusChangingResult?> {

        // Leading and trailing whitespace is stripped, and the trimmed text is also what gets
        // sent. For example, "  leak again " is sent as "leak again".
        val trimmedComment = comment.trim()

        // A comment made only of spaces trims to "" and ends here. No attachments are uploaded and
        // the status does not change.
        if (trimmedComment.isEmpty()) {
            return Result.Failure(resourceProvider.string(R.string.appeal_empty_comment))
        }

        // Attachments are sent before the status change, so they go in with the reopened appeal.
        sendAttachmentsUseCase.invoke(appealId, incidentId, attachments)

        // Reopening means changing the type to NEW's status id, with the trimmed comment attached.
        val result =
            reopenAppealUseCase.invoke(appealId, AppealType.NEW.statusId, trimmedComment)

        // The value may be null, and it is wrapped in Success as is.
        return Result.Success(result)
    }

}
