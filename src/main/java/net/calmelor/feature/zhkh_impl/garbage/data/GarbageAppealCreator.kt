/*
 * Turns appeal records into GarbageAppealUI screen models, resolving the status label, text color,
 * icon and icon tint from the status id through the injected resource provider. There are two
 * public entry points: one takes a list of Appeal and one takes a single GarbageAppeal. Both pass
 * the same status id to four private helpers. The helpers share one three-way rule: the NEW status
 * id, the IN_PROGRESS status id, and every other id treated as closed.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.graphics.drawable.Drawable

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.feature.zhkh_impl.R as ZhkhR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType

/**
 * Создание [GarbageAppealUI] объектов
 */

class GarbageAppealCreator @Inject constructor(private val resourceProvider: ResourceProvider.Extension) {

    /**
     * A null list yields null and an empty list yields an empty list. Each Appeal keeps its id,
     * creation time and category text unchanged.
     */
    fun create(appeals: List<Appeal>?): List<GarbageAppealUI>? {
        return appeals?.map {
            GarbageAppealUI(
                    it.id,
                    setStatusText(it.status.id),
                    it.createdTime,
                    it.category.text,
                    getStatusTextColor(it.status.id),
                    getStatusIcon(it.status.id),
                    getStatusIconTintColor(it.status.id)
            )
        }
    }

    /**
     * Builds the same fields as create, but for one GarbageAppeal. A null argument returns null
     * instead of a model.
     */
    internal fun createFromGarbageAppeal(appeal: GarbageAppeal?): GarbageAppealUI? {
        appeal ?: return null

        return GarbageAppealUI(
                appeal.id,
                setStatusText(appeal.status.id),
                appeal.createdTime,
                appeal.category.text,
                getStatusTextColor(appeal.status.id),
                getStatusIcon(appeal.status.id),
                getStatusIconTintColor(appeal.status.id)
        )
    }

    /**
     * Any status id other than NEW or IN_PROGRESS, including an unknown one, gets the closed
     * color.
     */
    private fun getStatusTextColor(statusId: Long): Int {
        val color =
                when (statusId) {
                    AppealType.NEW.statusId -> R.color.yellow_add_4
                    AppealType.IN_PROGRESS.statusId -> R.color.blue_add_4
                    else -> R.color.green_add_5
                }

        return resourceProvider.color(color)
    }

    /**
     * Resolves a localized label. An unrecognized id reads as closed.
     */
    private fun setStatusText(statusId: Long): String {
        val text =
                when (statusId) {
                    AppealType.NEW.statusId -> ZhkhR.string.garbage_status_state_new
                    AppealType.IN_PROGRESS.statusId -> ZhkhR.string.garbage_status_state_in_progress
                    else -> ZhkhR.string.garbage_status_state_closed
                }

        return resourceProvider.string(text)
    }

    /**
     * Returns the provider's drawable as nullable, matching the nullable statusIcon field of the
     * model.
     */
    private fun getStatusIcon(statusId: Long): Drawable? {
        val res =
                when (statusId) {
                    AppealType.NEW.statusId -> ZhkhR.drawable.outline_arrow_upward_24
                    AppealType.IN_PROGRESS.statusId -> ZhkhR.drawable.outline_timelapse_24
                    else -> ZhkhR.drawable.outline_check_circle_24
                }

        return resourceProvider.drawable(res)
    }

    /**
     * The tint uses the same three-way status split as the text color, but with its own colors.
     */
    private fun getStatusIconTintColor(statusId: Long): Int {
        val color =
                when (statusId) {
                    AppealType.NEW.statusId -> R.color.network_yellow
                    AppealType.IN_PROGRESS.statusId -> R.color.blue_shade_8
                    else -> R.color.green_add_1
                }

        return resourceProvider.color(color)
    }
}
