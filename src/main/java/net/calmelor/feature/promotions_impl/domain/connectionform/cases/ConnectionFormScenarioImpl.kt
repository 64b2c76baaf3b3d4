/*
 * Runs the connection form flow. It exposes the current planning as a state flow that starts at
 * null, loads it once at construction in a background coroutine, and sends forms. A submitted form
 * goes through the update use case when the planning holds a success, and is sent as new
 * otherwise. After a successful submission with a non-null result, the planning is reloaded and
 * stored through the DAO, then the contract or address is synced.
 */
package net.calmelor.feature.promotions_impl.domain.connectionform.cases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.feature.promotions_impl.data.db.PlanningDao
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.LoadPlanningUseCase
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.SendConnectionFormUseCase
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.interfaces.LoadBannersUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateConnectionFormUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

internal class ConnectionFormScenarioImpl @Inject constructor(
    private val loadBannersUseCase: LoadBannersUseCase,
    private val loadPlanningUseCase: LoadPlanningUseCase,
    private val sendConnectionFormUseCase: SendConnectionFormUseCase,
    private val updateConnectionFormUseCase: UpdateConnectionFormUseCase,
    private val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi,
    private val planningDao: PlanningDao,
    personalizationFeatureApi: PersonalizationFeatureApi
) : ConnectionFormScenario {

    private val profileManager: ProfileManager = personalizationFeatureApi.profileManager

    /**
     * Null means no load has finished yet; after that it holds the latest load result, whether
     * success or failure.
     */
    private val _planning = MutableStateFlow<Result<Planning>?>(null)
    override val planning: StateFlow<Result<Planning>?> = _planning

    /**
     * The load runs in its own IO scope, not tied to any caller, so a sendForm call made before it
     * finishes sees null and takes the new-form path.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            updateCurrentPlanningInfo()
        }
    }

    override suspend fun loadBanners(customId: String, address: SelectedAddress?): Result<PromotionObj> =
        loadBannersUseCase.loadBanners(customId, address)

    override suspend fun sendForm(connectionForm: ConnectionForm): Result<PlanningPost> {
        // An already loaded planning is updated, otherwise a new form is sent
        val result = if (planning.first() is Result.Success) {
            // The flow is read again and cast; a non-Success value at this point hands the update
            // use case a null planning.
            val planning = (planning.first() as? Result.Success<Planning>)?.value
            updateConnectionFormUseCase.invoke(connectionForm, planning)
        } else {
            sendConnectionFormUseCase.sendForm(connectionForm)
        }

        if (result is Result.Success) {
            // A success carrying a null value is returned as is, skipping the reload and the sync.
            val planningPost = result.value ?: return result
            updateCurrentPlanningInfo()
            syncAddress(planningPost)
        }
        return result
    }

    /**
     * The load result is emitted first and then read back as the flow's current value. Only a
     * Success with a non-null value reaches the DAO, so a failed load leaves the stored planning
     * as it was.
     */
    private suspend fun updateCurrentPlanningInfo() {
        _planning.emit(loadPlanningUseCase.loadPlanning())
        val currentPlanning = _planning.first()
        if (currentPlanning is Result.Success) {
            currentPlanning.value?.let { planningDao.updatePlanning(it) }
        }
    }

    /**
     * A present user id switches the contract through the profile manager; without one, the
     * session's address sync runs instead.
     */
    private suspend fun syncAddress(planningPost: PlanningPost) {
        if (planningPost.userId != null) {
            profileManager.changeContract(planningPost.userId, false)
        } else {
            userSessionNetworkFeatureApi.userSessionManager().syncAddress(true)
        }
    }
}
