package net.calmelor.feature.personal_account_impl.presentation.main_screen

import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithText

/**
 * Marked as viewed only after showTooltip returns, so a throw or cancellation there leaves the
 * tooltip pending for the next check.
 */
private suspend fun PersonalAccountFragment.showTooltipIfNeeded(text: TooltipWithText) {
    if (viewModel.isNeedShowTooltip()) {
        showTooltip(text)
        viewModel.setTooltipViewed()
    }
}
