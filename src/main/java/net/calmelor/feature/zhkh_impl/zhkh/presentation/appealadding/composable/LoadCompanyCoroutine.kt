/*
 * Fetches the company for a building and writes its name into the appeal UI state as the selected
 * company.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.library.core_common.models.Result

private class LoadCompanyCoroutine(
    private val buildingId: Long?,
    private val viewModel: AddAppealViewModelNew,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        buildingId ?: return
        // Any non-success result returns early and leaves the UI state unchanged; a null building
        // id does the same one line above.
        val company: AppealCompany =
            (viewModel.sendAppealScenario.getCompany(buildingId) as? Result.Success)?.value ?: return
        viewModel._addAppealUiState.update { uiState ->
            uiState.copy(
                selectedCompany = company.name,
            )
        }
    }
}
