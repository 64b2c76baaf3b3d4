/*
 * Gives the appeal screens building-scoped data for the current user. Every building-scoped call
 * first reads the building id from the session address. If that id is missing, the call returns
 * null without contacting any use case. The user-address methods skip this lookup and go straight
 * to the address actions.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import javax.inject.Inject

import net.calmelor.component.address_api.AddressActions
import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.address.Address

internal class GetZhkhAccessScenarioImpl @Inject constructor(
    private val getAppealAccessUseCase: GetAppealAccessUseCase,
    private val getCompanyUseCase: GetCompanyUseCase,
    private val sendAppealRequestUseCase: SendAppealRequestUseCase,
    private val addressActions: AddressActions,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : GetZhkhAccessScenario {

    /**
     * Goes from the session's current address to its building id and converts it to Long. Either
     * link in the chain being null makes the whole result null.
     */
    override fun getBuildingId() = userSessionFeatureApi.addressUserInfo
        .invoke()
        .address
        ?.buildingId
        ?.toLong()

    /**
     * Yields null instead of a use-case result when the user has no building id. Callers must tell
     * this case apart from a failed request.
     */
    override suspend fun getAppealAccess() = getBuildingId()?.let {
        getAppealAccessUseCase.invoke(it)
    }

    override suspend fun getCompany() = getBuildingId()?.let {
        getCompanyUseCase.invoke(it)
    }

    override suspend fun sendAppealRequest() = getBuildingId()?.let {
        // The request pairs the session user id with the resolved building id. For example, user 7
        // in building 42 sends userId 7 and buildingId 42.
        val appealWantRequest = AppealWantRequest(
            userId = userSessionFeatureApi.userSessionInfo.invoke().userId,
            buildingId = it,
        )

        sendAppealRequestUseCase.invoke(appealWantRequest)
    }

    /**
     * Goes through the address component directly, with no dependency on the building id.
     */
    override suspend fun getUserAddress() = addressActions.get()

    override suspend fun updateUserAddress(info: AddressRequest) = addressActions.update(info)

}
