/*
 * Declares the scheduler screen's analytics hooks: one call per view, successful action or failed
 * action, plus two support-chat events; only the scheduler view hook suspends.
 */
package net.calmelor.component.scheduler_impl.data.analytics

interface SchedulerAnalytics {
    suspend fun onSchedulerView()
    fun onAddScheduleDefault()
    fun onCreateScheduleView()
    fun onAddSchedule()
    fun onAddScheduleFail()
    fun onChangeStatus(isActive: Boolean)
    fun onChangeStatusFail(isActive: Boolean)
    fun onDetailsScheduleView()
    fun onEditSchedule()
    fun onEditScheduleFail()
    fun onRemoveSchedule()
    fun onRemoveScheduleFail()
    fun onGoToChat(source: String)
    fun onHaveQuestionsClick(qid: String)
}
