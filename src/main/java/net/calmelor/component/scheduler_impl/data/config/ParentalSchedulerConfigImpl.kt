/*
 * Adapts a SchedulerScenario to SchedulerConfig for one uid. Access comes from the current user
 * session's parental-control flag. Texts and the default item are copied from the scenario once,
 * and list is fetched anew on each read. loadList and add convert scenario items with
 * toScheduleItem and keep failure details. Edit, changeStatus and remove return the scenario's
 * results unchanged.
 */
package net.calmelor.component.scheduler_impl.data.config

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.domain.scenario.SchedulerScenario
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class ParentalSchedulerConfigImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val scenario: SchedulerScenario,
    val fragment: Fragment?,
    private val uid: String,
) : SchedulerConfig {

    /**
     * These values are copied when the object is built, so a later change in the scenario is not
     * seen here.
     */
    override val title: String = scenario.title
    override val alertTitleWhenEmptyScheduler = scenario.alertTitleWhenEmptyScheduler
    override val alertTextWhenEmptyScheduler = scenario.alertTextWhenEmptyScheduler
    override val emptyListDescription = scenario.emptyListDescription
    override val listItemDescription = scenario.listItemDescription
    override val forbiddenText = scenario.forbiddenText
    override val banner: Fragment?
        get() = fragment

    override val defaultScheduleItem: ScheduleItem? = scenario.defaultScheduleItem

    /**
     * Each read takes the session info once and wraps that flag in a new state flow, so the
     * emitted value does not follow later session changes.
     */
    override val access: Flow<Boolean?>
        get() = MutableStateFlow(userSessionFeatureApi.userSessionInfo.invoke().hasParentalControlAccess)

    /**
     * True only when the alert text is neither null nor empty; since alertShown does nothing,
     * repeated calls keep giving the same answer.
     */
    override suspend fun showAlert() = alertTextWhenEmptyScheduler.isNullOrEmpty().not()

    override fun alertShown() {}

    override val list: Flow<List<ScheduleItem>>?
        get() = scenario.getList(uid)

    override suspend fun loadList(): Result<List<ScheduleItem>?> {
        // A null success value stays null, each item is converted, the failure's message, body
        // message and code are carried over, and NoInternet is passed on as is.
        return when (val result = scenario.loadList(uid)) {
            is Result.Success -> Result.Success(result.value?.map { it.toScheduleItem() })
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    override suspend fun add(scheduleItem: ScheduleItem): Result<ScheduleItem?> {
        // Unlike the smart-socket config, only the item is passed here, without the uid.
        return when (val result = scenario.add(scheduleItem)) {
            is Result.Success -> Result.Success(result.value?.toScheduleItem())
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    override suspend fun edit(newScheduleItem: ScheduleItem, oldScheduleItem: ScheduleItem): Result<String> =
        scenario.edit(newScheduleItem, oldScheduleItem)

    override suspend fun changeStatus(id: Int, isActive: Boolean?): Result<Unit> =
        scenario.changeStatusSchedule(id, isActive)

    override suspend fun remove(id: Int): Result<Unit> = scenario.remove(id)
}
