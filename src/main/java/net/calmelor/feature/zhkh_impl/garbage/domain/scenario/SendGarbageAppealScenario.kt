/*
 * Declares the write side for garbage appeals: creating an appeal, attaching files, rating,
 * changing status and posting comments. Status change here returns AppealStatusChangingResult
 * directly instead of a Result wrapper, unlike the repository's version.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.scenario

import android.graphics.Bitmap
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.library.core_common.models.Result

interface SendGarbageAppealScenario {
    suspend fun sendGarbageAppeal(appealRequest: AppealRequest): Result<AppealResponse>
    /**
     * Neither suspend nor returning a value, so callers receive no outcome for the upload.
     */
    fun sendGarbageAttachment(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>)
    suspend fun setGarbageRating(setRatingRequest: IncidentRequest): Result<String>
    /**
     * Synchronous and nullable, so callers must handle a null Bitmap.
     */
    fun createBitmapFromFile(fileName: String): Bitmap?
    suspend fun changeStatusGarbageAppeal(id: Long, statusId: Int, comment: String?): AppealStatusChangingResult
    suspend fun sendGarbageComments(id: Long, comment: String): Result<AppealCommentSentResult>
}
