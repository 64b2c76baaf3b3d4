/*
 * Turns a chosen topic, a comment and optional attachments into an AppealBody and passes it to the
 * repository. The call returns nothing to the caller.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.appeal

import java.util.ArrayList

import javax.inject.Inject

import net.calmelor.feature.tech_support_impl.data.dto.AppealBody
import net.calmelor.feature.tech_support_impl.data.dto.AppealTopicTicket
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository

class CreateAppealUseCaseImpl @Inject constructor(
    private val techSupportRepository: TechSupportRepository,
) : CreateAppealUseCase {
    override fun invoke(
        topic: AppealTopicTicket,
        comment: String,
        attachmentsList: ArrayList<String>?,
        topicTitle: String,
    ) {
        // Topic ids that are null fall back to 0. The title and comment join into one text, so
        // "Internet" and "No signal" become "Internet; No signal".
        val body = AppealBody(
            topic.featureId ?: DEFAULT_ID,
            topic.resolvedId ?: DEFAULT_ID,
            topic.adminQuestionId ?: DEFAULT_ID,
            "$topicTitle; $comment",
        )
        // Attachments go through unchanged, including null.
        techSupportRepository.createAppeal(body = body, attachmentsList = attachmentsList)
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
