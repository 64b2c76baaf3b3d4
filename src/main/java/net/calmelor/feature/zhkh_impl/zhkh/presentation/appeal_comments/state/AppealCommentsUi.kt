/*
 * Holds the state the appeal comments screen renders: the appeal, its details, its attachments and
 * its comments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

/**
 * Every field has a default, so AppealCommentsUi() is an empty starting state with a null appeal
 * and empty lists.
 */
data class AppealCommentsUi(
    val appeal: AppealUi? = null,
    val appealDetails: AppealDetails = AppealDetails(),
    val attachments: List<AppealAttachment> = emptyList(),
    val comments: List<AppealComment> = emptyList()
)
