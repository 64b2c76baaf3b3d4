/*
 * Builds the details shown for one appeal from its info. Only the first incident supplies the
 * description, attachments and incident id. Comments get author captions for the given user, and
 * the status id picks the icon.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealInfo

class AppealInfoToDetailsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    internal fun map(appealInfo: AppealInfo?, userId: String?): AppealDetails {
        // A missing appeal yields details built from defaults.
        if (appealInfo == null) return AppealDetails()
        val status = appealInfo.status
        val address = appealInfo.address
        val category = appealInfo.category
        // With no incidents, the description is empty, the attachments list is empty and the
        // incident id is 0.
        val description =
            appealInfo.incidents.takeIf { it.isNotEmpty() }?.get(0)?.description ?: String.empty()
        val images = appealInfo.incidents.takeIf { it.isNotEmpty() }?.get(0)?.attachments ?: emptyList()
        val incidentId = appealInfo.incidents.takeIf { it.isNotEmpty() }?.get(0)?.id ?: DEFAULT_INCIDENT_ID
        // Runs only for its effect on the comment objects, which are the same ones passed into the
        // result below, so it must come before building that result; a null userId leaves them
        // unchanged.
        mapComments(appealInfo, userId)
        val damageIconId = getDamageIconId(appealInfo.status.id)
        return AppealDetails(
            iconId = damageIconId,
            description = description,
            attachments = images,
            comments = appealInfo.comments ?: emptyList(),
            category = category,
            status = status,
            address = address,
            incidentId = incidentId
        )
    }

    // Sets the author caption of each comment: the current user or the company
    private fun mapComments(appealInfo: AppealInfo, userId: String?) =
        userId?.let {
            appealInfo.comments?.map { comment ->
                val userText = if (comment.userId.id == userId.toLong()) {
                    resourceProvider.string(R.string.appeal_comment_title_user)
                } else {
                    resourceProvider.string(R.string.appeal_comment_title_company)
                }
                comment.userText = userText
            }
        }

    private fun getDamageIconId(statusId: Long): Int {
        // Status id 2 gives the in-progress drawable; an id with no matching entry, such as 5,
        // gives 0.
        return DamageType.values()
            .firstOrNull { it.statusId == statusId }
            ?.iconId ?: 0
    }

    companion object {

        private const val DEFAULT_INCIDENT_ID = 0L
    }

    enum class DamageType(
        val statusId: Long,
        val iconId: Int
    ) {
        NEW(1, R.drawable.appeal_new),
        IN_PROGRESS(2, R.drawable.appeal_in_progress),
        DONE(3, R.drawable.appeal_done)
    }
}
