/*
 * Declares a parameterless use case that yields LiveData holding a nullable list of appeal
 * attachments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import androidx.lifecycle.LiveData

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.UseCase

interface CheckSentAttachmentsUseCase : UseCase<LiveData<List<AppealAttachment>?>>
