/*
 * Adapts a SchedulerScenario to SchedulerConfig for one uid, with access always granted. Texts and
 * the default item are copied from the scenario at construction, and list is fetched from the
 * scenario on each read. loadList and add convert scenario items with toScheduleItem while keeping
 * failure details. Edit, changeStatus and remove return the scenario's results directly.
 */
package net.calmelor.component.scheduler_impl.data.config

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.domain.scenario.SchedulerScenario
import net.calmelor.library.core_common.models.Result

class SmartSocketSchedulerConfigImpl @Inject constructor(
    private val scenario: SchedulerScenario,
    private val fragment: Fragment?,
    private val uid: String
) : SchedulerConfig {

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
     * Every read builds a new state flow holding true, so collectors always see access granted.
     */
    override val access: Flow<Boolean?>
        get() = MutableStateFlow(true)

    /**
     * Returns true only for non-null, non-empty alert text; alertShown does nothing and the text
     * is fixed at construction, so the answer never changes.
     */
    override suspend fun showAlert() = alertTextWhenEmptyScheduler.isNullOrEmpty().not()

    override fun alertShown() {}

    override val list: Flow<List<ScheduleItem>?>?
        get() = scenario.getList(uid)

    override suspend fun loadList(): Result<List<ScheduleItem>?> {
        // Each returned item is converted with toScheduleItem, and a null success value stays
        // null. The failure's message, body message and code are copied over, and NoInternet
        // passes through.
        return when (val result = scenario.loadList(uid)) {
            is Result.Success -> Result.Success(result.value?.map { it.toScheduleItem() })
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    override suspend fun add(scheduleItem: ScheduleItem): Result<ScheduleItem?> {
        // The uid goes to the scenario along with the item.
        return when (val result = scenario.add(scheduleItem, uid)) {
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
