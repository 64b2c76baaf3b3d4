/*
 * Adapts an intercom scheduler scenario to the SchedulerConfig contract for one uid. Texts and the
 * default item are copied from the scenario at construction, while access, the list flow and the
 * banner are read on each access. loadList derives a flat block string from the user's address
 * before asking the scenario, and loadList and add convert the scenario's results into
 * ScheduleItem results, rebuilding failures with the same message, body and code.
 */
package net.calmelor.component.scheduler_impl.data.config

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.toScheduleItem
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenario
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class IntercomSchedulerConfigImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val scenario: IntercomSchedulerScenario,
    private val fragment: Fragment?,
    private val uid: String,
) : SchedulerConfig {

    /**
     * This config never supplies forbidden text.
     */
    override val forbiddenText: String? = null

    override val title: String = scenario.title

    override val alertTitleWhenEmptyScheduler: String = scenario.alertTitleWhenEmptyScheduler

    override val alertTextWhenEmptyScheduler: String = scenario.alertTextWhenEmptyScheduler

    override val emptyListDescription: String = scenario.emptyListDescription

    override val listItemDescription: String = scenario.listItemDescription

    override val defaultScheduleItem: ScheduleItem = scenario.defaultScheduleItem

    override val banner: Fragment?
        get() = fragment

    override val access: Flow<Boolean>
        get() = scenario.access

    override suspend fun showAlert(): Boolean = scenario.showAlert()

    override fun alertShown() = scenario.alertShown()

    /**
     * Each read calls scenario.getList(uid) again rather than returning a stored flow.
     */
    override val list: Flow<List<ScheduleItem>>
        get() = scenario.getList(uid)

    /**
     * The address is fetched on every call, so the block always follows the user's address at the
     * time of loading.
     */
    override suspend fun loadList(): Result<List<ScheduleItem>?> {
        val flat = userSessionFeatureApi.addressUserInfo()
            .address
            ?.flat

        // "-1" and a missing flat number both mean flat "0"
        val flatNum = flat
            ?.flatNum
            ?.takeIf { it != "-1" }
            ?: "0"

        // The letter is appended only when it is present. For example, flat 12 with letter A
        // gives "12A", and no flat at all gives "0".
        val block = flat?.flatLetter
            ?.let { "$flatNum$it" } ?: flatNum

        // A successful result with a null list stays null; otherwise every element is converted
        // with toScheduleItem.
        return when (val result = scenario.loadList(uid, block)) {
            is Result.Success -> Result.Success(result.value?.map { it.toScheduleItem() })
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    override suspend fun add(scheduleItem: ScheduleItem): Result<ScheduleItem?> {
        val result = scenario
            .add(
                uid = uid,
                scheduleItem = scheduleItem,
            )
        // Same conversion as loadList but for a single item: a null value stays null.
        return when (result) {
            is Result.Success -> Result.Success(result.value?.toScheduleItem())
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    /**
     * Passed straight through; the scenario's Result<String> is returned unchanged.
     */
    override suspend fun edit(
        newScheduleItem: ScheduleItem,
        oldScheduleItem: ScheduleItem,
    ): Result<String> = scenario.edit(
        newScheduleItem = newScheduleItem,
        oldScheduleItem = oldScheduleItem,
    )

    /**
     * A null isActive is sent as disabled.
     */
    override suspend fun changeStatus(
        id: Int,
        isActive: Boolean?,
    ): Result<Unit> = scenario.changeStatusSchedule(
        id = id,
        isEnabled = isActive ?: false,
    )

    /**
     * Removal goes to the scenario by id alone, without the uid.
     */
    override suspend fun remove(id: Int): Result<Unit> = scenario.remove(id)
}
