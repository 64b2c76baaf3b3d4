/*
 * Activates an intercom invite by passing the code unchanged to the intercom repository of the
 * yard data API and returning its Result as is, without checking the code here.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.library.core_common.models.Result

class ActivateInviteUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : ActivateInviteUseCase {

    override suspend operator fun invoke(code: String): Result<DomofonInvite> {
        return yardDataFeatureApi.yardIntercomRepository().activateInvite(code)
    }
}
