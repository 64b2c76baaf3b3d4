/*
 * Contract for watching an appeal's attachments as a stream of lists.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * - Получение списка  вложений к заявке
 */
interface GetAttachmentsUseCase {
    operator fun invoke(appealId : Long) : Flow<List<AppealAttachment>>
}
