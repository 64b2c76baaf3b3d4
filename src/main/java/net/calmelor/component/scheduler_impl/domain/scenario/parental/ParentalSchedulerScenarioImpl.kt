/*
 * Configures the shared scheduler scenario for parental control. It hands its use cases and
 * resource provider to the parent class unchanged. It then overrides the service name and display
 * strings with parental-control values.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.parental

import javax.inject.Inject
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.domain.scenario.SchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCase

class ParentalSchedulerScenarioImpl @Inject constructor(
    addSchedulerUseCase: AddSchedulerUseCase,
    getSchedulerUseCase: GetSchedulerUseCase,
    loadSchedulerUseCase: LoadSchedulerUseCase,
    deleteSchedulerUseCase: DeleteSchedulerUseCase,
    changeStatusScheduleUseCase: ChangeStatusScheduleUseCase,
    editSchedulerUseCase: EditSchedulerUseCase,
    resourceProvider: ResourceProvider.Extension,
) : SchedulerScenarioImpl(addSchedulerUseCase,
    getSchedulerUseCase,
    loadSchedulerUseCase,
    deleteSchedulerUseCase,
    changeStatusScheduleUseCase,
    editSchedulerUseCase,
    resourceProvider) {
    /**
     * A plain literal rather than a resource string, so it stays the same whatever language the
     * app uses.
     */
    override val serviceName = "parent_control"

    /**
     * Resolved once through the resource provider during construction; these strings are not
     * refreshed afterwards.
     */
    override val title = resourceProvider.string(R.string.timers_parental_label)
    override val emptyListDescription = resourceProvider.string(R.string.scheduler_empty_list_text_default)
    override val listItemDescription = resourceProvider.string(R.string.scheduler_list_item_desc_parent_control)

    /**
     * Reuses the default loading-error string as the forbidden text.
     */
    override val forbiddenText = resourceProvider.string(R.string.scheduler_loading_default_error)

    /**
     * Private setters with no assignment in this class keep these three values null.
     */
    override var alertTitleWhenEmptyScheduler: String? = null
        private set
    override var alertTextWhenEmptyScheduler: String? = null
        private set
    override var defaultScheduleItem: ScheduleItem? = null
        private set
}
