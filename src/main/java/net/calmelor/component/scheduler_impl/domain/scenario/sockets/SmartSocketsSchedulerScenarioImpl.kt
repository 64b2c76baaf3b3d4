/*
 * Configures the shared scheduler scenario for smart sockets. It passes the six parental-socket
 * use cases and the resource provider unchanged to SchedulerScenarioImpl. It supplies only the
 * identifier and texts that differ for this device type. The text properties are resolved once,
 * when the object is constructed.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.sockets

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

class SmartSocketsSchedulerScenarioImpl @Inject constructor(
    addSchedulerUseCase: AddSchedulerUseCase,
    getSchedulerUseCase: GetSchedulerUseCase,
    loadSchedulerUseCase: LoadSchedulerUseCase,
    deleteSchedulerUseCase: DeleteSchedulerUseCase,
    changeStatusScheduleUseCase: ChangeStatusScheduleUseCase,
    editSchedulerUseCase: EditSchedulerUseCase,
    resourceProvider: ResourceProvider.Extension
) : SchedulerScenarioImpl(
    addSchedulerUseCase,
    getSchedulerUseCase,
    loadSchedulerUseCase,
    deleteSchedulerUseCase,
    changeStatusScheduleUseCase,
    editSchedulerUseCase,
    resourceProvider
) {
    /**
     * A fixed service identifier that the base class reads through the serviceName override.
     */
    override val serviceName = "safe_socket"
    /**
     * Resolved once through resourceProvider at construction, so it does not follow a locale
     * change made later while this instance lives.
     */
    override val title: String =
        resourceProvider.string(R.string.timers_sockets_label)
    override val emptyListDescription: String =
        resourceProvider.string(R.string.scheduler_empty_list_text_default)
    override val listItemDescription: String =
        resourceProvider.string(R.string.scheduler_list_item_desc_smart_socket)
    /**
     * Reuses the default loading-error string instead of a socket-specific one.
     */
    override val forbiddenText: String =
        resourceProvider.string(R.string.scheduler_loading_default_error)
    /**
     * Both alert texts are null, so this scenario supplies no alert content for an empty schedule.
     */
    override val alertTitleWhenEmptyScheduler: String? = null
    override val alertTextWhenEmptyScheduler: String? = null
    /**
     * No default item, so this scenario never offers a prefilled schedule.
     */
    override val defaultScheduleItem: ScheduleItem? = null
}
