/*
 * Contract for removing a given set of attachments from an appeal and incident.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * Удаление вложений к заявке
 */
interface DeleteAttachmentsUseCase {
    operator fun invoke(appealId:Long, incidentId:Long, attachments : List<AppealAttachment>)
}
