/*
 * Refreshes the yard screen's data by starting five independent refresh calls in parallel:
 * intercom, shared intercom, handset status, video list with groups, and parking. The intercom
 * refresh is keyed by the user's building id from the session. When it succeeds, the value it
 * returns is passed on to be saved as the entrance uid. The call suspends until every refresh has
 * ended, whether it finished or failed.
 */
package net.calmelor.feature.yard_impl.domain.scenario.common.refresh

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking.RefreshParkingDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup.RefreshVideoListWithGroupUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber
import javax.inject.Inject

class YardRefreshScenarioImpl @Inject constructor(
    private val refreshVideoListWithGroupGroupsData: RefreshVideoListWithGroupUseCase,
    private val refreshParkingData: RefreshParkingDataUseCase,
    private val callFeatureApi: CallFeatureApi,
    private val refreshIntercomDataUseCase: RefreshIntercomDataUseCase,
    private val saveEntranceUidUseCase: SaveEntranceUidUseCase,
    private val refreshSharedIntercomDataUseCase: RefreshSharedIntercomDataUseCase,
    private val userSession: UserSessionFeatureApi,
    private val accessInfoUseCase: GetAccessInfoUseCase,
) : YardRefreshScenario {

    /**
     * Read from the session each time it is accessed, so it is not cached. It falls back to
     * String.empty() when either the address or its buildingId is null.
     */
    private val buildingId: String
        get() = userSession.addressUserInfo().address?.buildingId ?: String.empty()

    override suspend operator fun invoke() {
        // Every launch gets this handler. Under supervisorScope, a failed child's exception goes
        // to the handler in its own context, so it is logged as a warning and does not propagate
        // out of invoke.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Error on refresh yard data")
        }

        // All five refreshes run concurrently. If any of them throws, the error is logged by the
        // handler and the rest keep running.
        supervisorScope {
            // joinAll waits for all five jobs, whether they complete normally or fail, before
            // invoke returns.
            listOf(
                launch(exceptionHandler) {
                    val result = refreshIntercomDataUseCase(buildingId)
                    // The entrance uid is saved only on a Success that carries a non-null value.
                    // Failures and null values skip the save.
                    if (result is Result.Success) {
                        result.value?.let { saveEntranceUidUseCase.invoke(it) }
                    }
                    result
                },
                launch(exceptionHandler){
                    refreshSharedIntercomDataUseCase()
                },
                launch(exceptionHandler) {
                    // The handset status use case is obtained from the call feature API on each
                    // refresh, then invoked.
                    callFeatureApi.refreshHandsetStatusUseCase().invoke()
                },
                launch(exceptionHandler) {
                    refreshVideoListWithGroupGroupsData.invoke()
                },
                launch(exceptionHandler) {
                    refreshParkingData()
                }
            ).joinAll()
        }
    }
}
