/*
 * Reports scheduler events to the shared analytics API, naming each one after the currently
 * configured scheduler type. Every scheduler hook builds a name from that type, an underscore and
 * an event constant, then passes it to trackEvent; the two status hooks first pick between paired
 * turn-on and turn-off constants. The two support-chat hooks instead send fixed core events with a
 * single bundle parameter and no type prefix.
 */
package net.calmelor.component.scheduler_impl.data.analytics

import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param

/**
 * AnalyticsApi comes through a Provider and is fetched with get() inside every hook rather than
 * being stored when this object is constructed.
 */
class SchedulerAnalyticsImpl @Inject constructor(
    private val analytics: Provider<AnalyticsApi>
) : SchedulerAnalytics {

    /**
     * Sends both an event and a screen view; the screen name gets no extra separator because
     * SCHEDULER already starts with an underscore, so a type named A would give A_SCHEDULE.
     */
    override suspend fun onSchedulerView() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULER_VIEW)
        analytics.get().trackApi().trackScreenByName(schedulerType + SCHEDULER)
    }

    override fun onAddScheduleDefault() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULER_ADD_DEFAULT)
    }

    override fun onCreateScheduleView() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_CREATE_NEW)
    }

    override fun onAddSchedule() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULER_ADD)
    }

    override fun onAddScheduleFail() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULER_ADD_FAIL)
    }

    /**
     * true reports the turn-on constant and false the turn-off constant; onChangeStatusFail splits
     * on isActive the same way with the fail constants.
     */
    override fun onChangeStatus(isActive: Boolean) {
        if (isActive) {
            onChangeStatusTurnOn()
            return
        }
        onChangeStatusTurnOff()
    }

    override fun onChangeStatusFail(isActive: Boolean) {
        if (isActive) {
            onChangeStatusFailTurnOn()
            return
        }
        onChangeStatusFailTurnOff()
    }

    override fun onDetailsScheduleView() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_DETAILS_VIEW)
    }

    override fun onEditSchedule() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_EDIT)
    }

    override fun onEditScheduleFail() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_EDIT_FAIL)
    }

    override fun onRemoveSchedule() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_REMOVE)
    }

    override fun onRemoveScheduleFail() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_REMOVE_FAIL)
    }

    /**
     * Unlike the scheduler hooks, source travels as a bundle parameter under the core source key,
     * and the event is the same for every scheduler type.
     */
    override fun onGoToChat(source: String) {
        analytics.get().trackApi().trackAnalyticsEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to source)
        )
    }

    override fun onHaveQuestionsClick(qid: String) {
        analytics.get().trackApi().trackAnalyticsEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundleOf(Param.PARAM_CHAT_QID.value to qid)
        )
    }

    private fun onChangeStatusTurnOn() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_CHANGE_STATUS_TURN_ON)
    }

    private fun onChangeStatusTurnOff() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_CHANGE_STATUS_TURN_OFF)
    }

    private fun onChangeStatusFailTurnOn() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_CHANGE_STATUS_FAIL_TURN_ON)
    }

    private fun onChangeStatusFailTurnOff() {
        analytics.get().trackApi().trackEvent(schedulerType + "_" + SchedulerAnalyticsEvent.SCHEDULE_CHANGE_STATUS_FAIL_TURN_OFF)
    }

    /**
     * Read again on every call, so each event reflects whatever SchedulerConfigType.type holds
     * when it is sent, not when this object was created.
     */
    private val schedulerType: String
        get() = SchedulerConfigType.type.name

    companion object {
        private const val SCHEDULER = "_SCHEDULE"
    }
}
