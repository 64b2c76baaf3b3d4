/*
 * Contract for sending a list of attachments for an appeal and incident.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * - Отправка вложений к заявке
 */
interface SendAttachmentsUseCase {
    operator fun invoke(appealId:Long, incidentId:Long, attachments : List<AppealAttachment>)
}
