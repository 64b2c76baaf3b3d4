/*
 * Supplies the handset-status stream by forwarding to the call feature, with no filtering or
 * mapping of its values.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_api.models.TdHandsetStatus

class GetHandsetStatusUseCaseImpl @Inject constructor(private val callFeatureApi: CallFeatureApi) :
    GetHandsetStatusUseCase {
    /**
     * Calls handsetStatus() again on every invoke and returns its get() flow unchanged, so null
     * values and emission timing pass straight through to collectors.
     */
    override fun invoke(): Flow<TdHandsetStatus?> {
        return callFeatureApi.handsetStatus().get()
    }
}
