/*
 * Bundles everything the appeal details screen shows into one immutable value, from the appeal and
 * its comments to its rating flag and load state.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.library.core_common.models.UIState

/**
 * With all defaults, the starting value has no appeal, empty lists and a Loading screen state.
 */
data class AppealDetailsUi(
    val appeal: AppealUi? = null,
    val appealDetails: AppealDetails = AppealDetails(),
    val attachments: List<AppealAttachment> = emptyList(),
    val comments: List<AppealComment> = emptyList(),
    val isAppealRated: Boolean = false,
    val screenState: UIState<Unit> = UIState.Loading
)
