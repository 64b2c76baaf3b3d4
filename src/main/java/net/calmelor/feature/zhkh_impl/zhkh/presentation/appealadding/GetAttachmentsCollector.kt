/*
 * Pushes each attachment list from a flow into the view model and then asks the model to recheck
 * the attachment count.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.zhkh_api.data.AppealAttachment

internal class GetAttachmentsCollector<T>(private val model: AddAppealViewModel) :
    FlowCollector<List<AppealAttachment>> {
    override suspend fun emit(value: List<AppealAttachment>) {
        model._attachments.postValue(value)
        // Runs after every emission, so each new list triggers one count check.
        model.checkCountAttachments()
    }
}
