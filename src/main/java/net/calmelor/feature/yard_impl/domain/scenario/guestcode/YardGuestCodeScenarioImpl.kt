/*
 * Implements the guest-code contract by passing load, create and delete straight to use cases
 * taken from the call feature API. The display state is derived by combining three flows: whether
 * the intercom-code card may be shown, service availability for the intercom-code blocking type,
 * and the current guest code. It is re-evaluated whenever any of these emits.
 */
package net.calmelor.feature.yard_impl.domain.scenario.guestcode

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.data.model.GuestCodeState
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard.ShowIntercomCodeCardUseCase
import net.calmelor.library.core_common.models.Result

class YardGuestCodeScenarioImpl @Inject constructor(
    private val canCreateGuestUseCase: ShowIntercomCodeCardUseCase,
    private val callFeatureApi: CallFeatureApi,
    private val servicesAccess: YardServicesAccessScenario,
) : YardGuestCodeScenario {

    override suspend fun loadGuestCode(): Result<AccessCodeData?> {
        // The first call gets the use case from the API, and the second invokes it.
        return callFeatureApi.loadGuestCodeUseCase()()
    }

    override suspend fun createGuestCode(): Result<AccessCodeData> {
        return callFeatureApi.createGuestCodeUseCase()()
    }

    override suspend fun deleteGuestCode(): Result<Boolean> {
        return callFeatureApi.deleteGuestCodeUseCase()()
    }

    /**
     * Each read of this property builds a new combined flow.
     */
    override val guestCodeState: Flow<GuestCodeState>
        get() = combine(
            canCreateGuestUseCase(),
            servicesAccess.getServiceAvailability(YardBlockingType.INTERCOM_CODE),
            callFeatureApi.getGuestCodeUseCase()()
        ) { supports, accessState, existCode ->
            val isAvailable = accessState.isAvailable
            // Branches are checked in priority order. Any supports value other than true yields
            // NotSupported even if a code exists, and an unavailable service yields Blocked before
            // an existing code is reported.
            when {
                supports != true -> GuestCodeState.NotSupported

                !isAvailable -> GuestCodeState.Blocked(accessState.blockingInfo)

                existCode != null -> GuestCodeState.Created(existCode)

                else -> GuestCodeState.Default
            }
        }
}
