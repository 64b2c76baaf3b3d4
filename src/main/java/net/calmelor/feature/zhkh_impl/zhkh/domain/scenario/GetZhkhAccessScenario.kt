/*
 * Contract gathering the calls around appeal access: the building id, the user's address and its
 * update, the appeal company, the access state and sending an appeal request.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.address.Address

interface GetZhkhAccessScenario {

    /**
     * Unlike the rest, this is a plain synchronous call, and the id it returns may be null.
     */
    fun getBuildingId(): Long?

    suspend fun getUserAddress(): Result<Address?>

    suspend fun getCompany(): Result<AppealCompany>?

    suspend fun getAppealAccess(): Result<AppealAccess>?

    suspend fun sendAppealRequest(): Result<AppealWantResponse>?

    suspend fun updateUserAddress(info: AddressRequest): Result<UpdatedAddress?>

}
