/*
 * Refreshes the tooltip held by the personal account repository for one of two screens. Each
 * method builds screen params from a fixed key through the UI components API and passes them to
 * the repository's updateTooltip.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.tooltip

import javax.inject.Inject

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository

class TooltipScenarioImpl @Inject constructor(
    private val componentsFeatureApi: UiComponentsFeatureApi,
    private val repository: PersonalAccountRepository,
) : TooltipScenario {

    /**
     * The balance refresh uses the start screen key, while the account refresh below uses the LK
     * key.
     */
    override suspend fun updateBalanceTooltip() =
        repository.updateTooltip(componentsFeatureApi.createScreenParams().invoke(START_SCREEN_KEY))

    override suspend fun updateAccountTooltip() =
        repository.updateTooltip(componentsFeatureApi.createScreenParams().invoke(LK_KEY))

    /**
     * These screen keys go to the screen params builder, one for each update method.
     */
    companion object {
        private const val START_SCREEN_KEY = "StartScreen"
        private const val LK_KEY = "LK"
    }
}
