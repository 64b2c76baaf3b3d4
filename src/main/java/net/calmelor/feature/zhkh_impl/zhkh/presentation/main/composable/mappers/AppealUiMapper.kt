/*
 * Converts a domain Appeal into AppealUi by copying its fields as they are and translating the
 * numeric status id into an AppealStatusUi.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

/**
 * Appeal to [AppealUi] mapper class.
 */
class AppealUiMapper @Inject constructor(): Mapper<Appeal, AppealUi> {
    override fun map(data: Appeal): AppealUi {
        // The status id is converted to Int for AppealStatusUi.getStatus, and if that lookup
        // returns null the appeal is shown as NEW instead of failing.
        return AppealUi(
            id = data.id,
            category = data.category,
            status = AppealStatusUi.getStatus(data.status.id.toInt()) ?: AppealStatusUi.NEW,
            address = data.address,
            createdTime = data.createdTime
        )
    }
}
