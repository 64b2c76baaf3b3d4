/*
 * Activates an intercom invite by code. Only when activation succeeds does it run the
 * shared-intercom refresh, and it then returns the activation result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite.ActivateInviteUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase
import net.calmelor.library.core_common.models.Result

class YardActivateInviteScenarioImpl @Inject constructor(
    private val activateInviteUseCase: ActivateInviteUseCase,
    private val refreshSharedIntercomDataUseCase: RefreshSharedIntercomDataUseCase
) : YardActivateInviteScenario {

    override suspend operator fun invoke(code: String): Result<DomofonInvite> {
        val result = activateInviteUseCase(code)
        if (result is Result.Success) {
            // The refresh's own outcome is not checked, so the caller gets only the activation
            // result.
            refreshSharedIntercomDataUseCase()
        }
        return result
    }
}
