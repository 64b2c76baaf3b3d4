package net.calmelor.feature.tech_support_impl.domain.usecase.appeal

import java.util.ArrayList

import net.calmelor.feature.tech_support_impl.data.dto.AppealTopicTicket

/**
 * Use case for creating an appeal.
 */
interface CreateAppealUseCase {

    /**
     * Initiates the creation of an appeal.
     *
     * @param topic The topic of the appeal.
     * @param comment The comment to be included in the appeal.
     * @param attachmentsList The list of attachments for the appeal.
     * @param topicTitle The title of the topic.
     */
    operator fun invoke(
        topic: AppealTopicTicket,
        comment: String,
        attachmentsList: ArrayList<String>?,
        topicTitle: String
    )

}
