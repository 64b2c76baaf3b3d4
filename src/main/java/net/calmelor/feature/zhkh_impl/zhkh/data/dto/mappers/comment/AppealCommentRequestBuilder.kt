/*
 * Assembles an AppealCommentRequest from the caller's ids and text, a localized string resource
 * and a timestamp taken at the moment build runs.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentRequest

class AppealCommentRequestBuilder @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {
    fun build(appealId: Long, comment: String, userId: Long): AppealCommentRequest =
        AppealCommentRequest(
            appealId,
            comment,
            resourceProvider.string(R.string.appeal_comment_title_user),
            createCommentTime(),
            userId
        )

    /**
     * Formats the current time as day.month.year plus 24-hour hours:minutes:seconds in the default
     * locale and time zone. A new SimpleDateFormat is made on each call, so no instance of that
     * non-thread-safe class is shared.
     */
    private fun createCommentTime(): String =
        SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(System.currentTimeMillis())

    companion object {
        private const val DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss"
    }
}
