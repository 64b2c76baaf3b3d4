/*
 * Adapts the intercom schedule use cases and the call feature's handset status to the generic
 * scheduler scenario. getList merges the stored list with an access flag that comes from the
 * handset status. The write calls (load, add, remove, change status, edit) pass straight to the
 * matching use case and return its Result. Display strings are resolved through the resource
 * provider when the instance is built. A one-time alert is gated by alertViewer: showAlert checks
 * it, and alertShown marks it as viewed.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.intercom

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_api.data.Week
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.component.scheduler_impl.data.storage.IntercomAlertViewer
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCase
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.library.core_common.models.Result

class IntercomSchedulerScenarioImpl @Inject constructor(
    private val getIntercomSchedulerUseCase: GetIntercomSchedulerUseCase,
    private val loadIntercomSchedulerUseCase: LoadIntercomSchedulerUseCase,
    private val addIntercomScheduleUseCase: AddIntercomScheduleUseCase,
    private val deleteIntercomScheduleUseCase: DeleteIntercomScheduleUseCase,
    private val changeStatusIntercomScheduleUseCase: ChangeStatusIntercomScheduleUseCase,
    private val editIntercomScheduleUseCase: EditIntercomScheduleUseCase,
    resourceProvider: ResourceProvider.Extension,
    private val alertViewer: IntercomAlertViewer,
    private val callFeatureApi: CallFeatureApi
) : IntercomSchedulerScenario {

    private companion object {
        /**
         * The overnight window runs from 23:00 to 07:00 on every week day. The days are stored as
         * a bracketed list with the spaces removed: if the numbers were 1, 2 and 3, joinToString
         * would give "[1, 2, 3]" and replace would turn it into "[1,2,3]".
         */
        private val defaultSchedule = ScheduleItem(
            startTime = "23:00",
            endTime = "07:00",
            daysOfTheWeeks = Week.getAllWeekDaysNumbers().joinToString(
                prefix = "[",
                postfix = "]"
            )
                .replace(" ", "")
        )
    }

    /**
     * These strings are read once, during construction, so they stay fixed for the life of the
     * instance.
     */
    override val title = resourceProvider.string(R.string.timers_intercom_label)
    override val alertTitleWhenEmptyScheduler =
        resourceProvider.string(R.string.schedule_adding_intercom_default_title)
    override val alertTextWhenEmptyScheduler =
        resourceProvider.string(R.string.schedule_adding_intercom_default_text)
    override val emptyListDescription = resourceProvider.string(R.string.scheduler_empty_list_text_intercom)
    override val listItemDescription = resourceProvider.string(R.string.scheduler_list_item_desc_intercom)

    override fun getList(uid: String): Flow<List<ScheduleItem>> {
        // Emits again whenever either the stored list or the access flag changes. Each item's
        // hasAccess is overwritten with the latest access value.
        return getIntercomSchedulerUseCase(uid).combine(
            access
        ) { flowData, access ->
            when (access) {
                null -> flowData
                else -> flowData.map {
                    it.copy(hasAccess = access)
                }
            }
        }
    }

    override suspend fun loadList(uid: String, flatNum: String): Result<List<ScheduleItemByUuid>> {
        // Packs the user id and flat number into the single parameter object the load use case
        // takes.
        val param = ScheduleLoadData(uid, flatNum)
        return loadIntercomSchedulerUseCase(param)
    }

    /**
     * Every call returns the same shared companion instance, not a fresh copy.
     */
    override val defaultScheduleItem: ScheduleItem = defaultSchedule

    override suspend fun add(uid: String, scheduleItem: ScheduleItem): Result<ScheduleItemByUuid> {
        return addIntercomScheduleUseCase(uid, scheduleItem)
    }

    override suspend fun remove(id: Int): Result<Unit> {
        return deleteIntercomScheduleUseCase(id)
    }

    override suspend fun changeStatusSchedule(id: Int, isEnabled: Boolean): Result<Unit> {
        return changeStatusIntercomScheduleUseCase(id, isEnabled)
    }

    override suspend fun edit(
        newScheduleItem: ScheduleItem,
        oldScheduleItem: ScheduleItem
    ): Result<String> {
        // ScheduleItem supports copy, so this is a value comparison. An unchanged item never
        // reaches the use case and instead fails with the localized same-schedule message.
        return if (newScheduleItem != oldScheduleItem)
            // On success the use case payload is dropped and an empty string is returned. A
            // failure keeps its message, body message and code.
            when (val result = editIntercomScheduleUseCase(newScheduleItem)) {
                is Result.Success -> Result.Success(String.empty())
                is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
        else
            Result.Failure(resourceProvider.string(R.string.same_schedule_error))
    }

    // Access is denied only while the operator blocks the CMS for the handset.
    override val access: Flow<Boolean>
        get() = callFeatureApi.handsetStatus().get().map {
            // A null status, or a null or false block flag, counts as access granted. Only an
            // explicit true denies access, for example operatorBlockCMS = true gives false.
            it?.operatorBlockCMS != true
        }

    /**
     * Kept as a property because edit needs it after construction. The string properties above
     * read the constructor parameter directly.
     */
    private val resourceProvider = resourceProvider

    override suspend fun showAlert(): Boolean {
        // Because of short-circuiting, alertViewer is not consulted at all when the default alert
        // text is empty.
        return alertTextWhenEmptyScheduler.isNotEmpty() && alertViewer.isNeedView()
    }

    override fun alertShown() {
        // Records the alert in alertViewer, whose isNeedView result later gates showAlert.
        alertViewer.setViewed()
    }
}
