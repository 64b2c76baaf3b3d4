/*
 * Backs a scheduler screen by exposing LiveData and one-shot events to the UI and forwarding user
 * actions to a SchedulerConfig, which it fetches from a Provider on every access rather than
 * keeping one instance. getScheduler starts two concurrent coroutines, one collecting access and
 * one loading the list, and both report into ShowAlertWhenEmptySchedulerScenario, whose isNeed
 * flow backs needAlertWithScheduleAdding. The add, remove and status-change actions each map the
 * Result variants to analytics, snackbars or a retry alert. Each coroutine runs through
 * safetyLaunch, so an uncaught failure is logged and not rethrown.
 */
package net.calmelor.component.scheduler_impl.ui.main

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalytics
import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenario
import net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenario
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class SchedulerViewModel @Inject constructor(
    private val schedulerConfig: Provider<SchedulerConfig>,
    private val showAlertWhenEmptySchedulerScenario: ShowAlertWhenEmptySchedulerScenario,
    private val analytics: SchedulerAnalytics,
    private val onboardingScenario: OnboardingScenario,
    private val resourceProvider: ResourceProvider.Extension,
    remoteSettingsConfigManager: RemoteSettingsConfigManager
): ViewModel() {

    /**
     * Carries the resolved message text and a resolved color, where null means postSnack was given
     * no color resource.
     */
    val showSnackbar = SingleLiveEvent<Pair<String, Int?>>()
    /**
     * The second element is a retry action that re-runs the operation that failed, which starts a
     * new coroutine.
     */
    val showErrorAlert = SingleLiveEvent<Pair<String, () -> Unit>>()
    val showWrongFlatAlert = SingleLiveEvent<Unit?>()
    /**
     * Only removeSchedule posts to this, true before its coroutine starts and false in its finally
     * block.
     */
    val showProgressBar = SingleLiveEvent<Boolean>()
    /**
     * Read once when the view model is built and sent with the have-questions analytics event.
     */
    val qid: String = remoteSettingsConfigManager.getHandsetQid()

    /**
     * Receives the item whose status change did not succeed, on both Failure and NoInternet, and
     * stays null until then.
     */
    private val _scheduleChanged = MutableLiveData<ScheduleItem?>(null)
    val scheduleChanged: LiveData<ScheduleItem?> = _scheduleChanged.getImmutable()

    /**
     * Stays null until requestAccess collects the first non-null access value.
     */
    private val _access = MutableLiveData<Boolean?>(null)
    val access: LiveData<Boolean?> = _access.getImmutable()

    val needAlertWithScheduleAdding: LiveData<Boolean?> = showAlertWhenEmptySchedulerScenario.isNeed().asLiveData(Dispatchers.Default)
    /**
     * Each read builds a new LiveData from the current config's list, and the `!!` requires that
     * list to be non-null.
     */
    val scheduler: LiveData<List<ScheduleItem>?>
        get() = schedulerConfig.get().list!!.asLiveData()
    val title
        get() = schedulerConfig.get().title
    val alertTitle
        get() = schedulerConfig.get().alertTitleWhenEmptyScheduler
    val alertText
        get() = schedulerConfig.get().alertTextWhenEmptyScheduler
    val emptyListDescription
        get() = schedulerConfig.get().emptyListDescription
    val listItemDescription
        get() = schedulerConfig.get().listItemDescription
    val forbiddenText
        get() = schedulerConfig.get().forbiddenText
    val banner: Fragment?
        get() = schedulerConfig.get().banner

    /**
     * Access collection is launched before the list load, but the two coroutines run independently
     * and may finish in either order.
     */
    fun getScheduler() {
        requestAccess()
        loadScheduler()
    }

    internal fun alertShown() {
        schedulerConfig.get().alertShown()
    }

    internal fun checkNeedOnboarding() = onboardingScenario.checkIsSeenBefore()
    internal fun cancelOnboarding() = onboardingScenario.markViewed()

    internal fun setupSchedulerConfig(schedulerType: SchedulerType, id: String?) {
        // These are writes to shared state on the SchedulerConfigType object, not to this
        // instance.
        SchedulerConfigType.type = schedulerType
        SchedulerConfigType.uid = id
        safetyLaunch { analytics.onSchedulerView() }
    }

    internal fun addDefaultSchedule() {
        safetyLaunch("Error on adding schedule") {
            // With no default item the coroutine returns without analytics, alert or snackbar.
            val defaultScheduleItem = schedulerConfig.get().defaultScheduleItem ?: return@safetyLaunch
            when (schedulerConfig.get().add(defaultScheduleItem)) {
                is Result.Success -> {
                    analytics.onAddScheduleDefault()
                }
                is Result.Failure -> {
                    analytics.onAddScheduleFail()

                    val alertTitle = resourceProvider.string(R.string.schedule_failure_alert_title_add)
                    showErrorAlert.postValue(alertTitle to { addDefaultSchedule() })
                }
                is Result.NoInternet -> {
                    postSnack(R.string.scheduler_connection_error)
                }
            }

        }
    }

    internal fun removeSchedule(schedule: ScheduleItem) {
        // Posted before launching, so the bar shows even if the coroutine starts late.
        showProgressBar.postValue(true)
        safetyLaunch("Error on removing schedule") {
            try {
                when (schedulerConfig.get().remove(schedule.scheduleId)) {
                    is Result.Success -> {
                        analytics.onRemoveSchedule()
                        postSnack(R.string.success_schedule_removing)
                    }
                    is Result.Failure -> {
                        analytics.onRemoveScheduleFail()

                        val alertTitle = resourceProvider.string(R.string.fail_schedule_removing)
                        showErrorAlert.postValue(alertTitle to { removeSchedule(schedule) })
                    }
                    is Result.NoInternet -> {
                        postSnack(R.string.scheduler_connection_error)
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown without an alert, so leaving the screen does not show a
                // failure dialog.
                if (e !is CancellationException) {
                    val alertTitle = resourceProvider.string(R.string.fail_schedule_removing)
                    showErrorAlert.postValue(alertTitle to { removeSchedule(schedule) })
                }
                // Rethrowing passes the error to safetyLaunch's handler, which logs the removing
                // message; the finally block still runs first.
                throw e
            } finally {
                // This is reached after every result branch and on an exception, so the progress
                // bar posted as shown above is hidden again.
                showProgressBar.postValue(false)
            }
        }
    }

    internal fun changeStatusSchedule(item: ScheduleItem, isSelect: Boolean) {
        safetyLaunch("Error on changing status schedule") {
            when (schedulerConfig.get().changeStatus(item.scheduleId, isSelect)) {
                is Result.Success -> {
                    analytics.onChangeStatus(isSelect)
                }
                is Result.Failure -> {
                    analytics.onChangeStatusFail(isSelect)
                    postSnack(R.string.fail_schedule_changing_status, CommonUiR.color.colorTextNegative)
                    // Posting the original item tells observers that the requested isSelect did
                    // not take effect.
                    _scheduleChanged.postValue(item)
                }
                is Result.NoInternet -> {
                    // Uses the default color, unlike the Failure branch, which passes
                    // colorTextNegative.
                    postSnack(R.string.scheduler_connection_error)
                    _scheduleChanged.postValue(item)
                }
            }
        }
    }

    fun onClickAddSchedule() {
        analytics.onCreateScheduleView()
    }

    fun onClickToDetailsSchedule() {
        analytics.onDetailsScheduleView()
    }

    fun onHaveQuestionsClick() {
        analytics.onHaveQuestionsClick(qid)
        analytics.onGoToChat("screen_handset")
    }

    private fun requestAccess() {
        safetyLaunch("Error on getting scheduler access") {
            // Collecting suspends this coroutine for as long as the flow emits, until
            // viewModelScope is cancelled, and null emissions are skipped.
            schedulerConfig.get().access.collect {
                it ?: return@collect
                _access.postValue(it)
                // Each non-null access value also refreshes the scenario with the config's current
                // showAlert() result.
                showAlertWhenEmptySchedulerScenario.updateNeedAlertScheduleAdding(isShowStartAlert = schedulerConfig.get().showAlert(), isAccessAddingSchedule = it)
            }
        }
    }

    private fun loadScheduler() {
        safetyLaunch("Error on getting schedule") {
            val result = schedulerConfig.get().loadList()
            // The scenario is only updated on Success with a non-null list; for example, an empty
            // list passes isEmptyScheduler = true and a two-item list passes false.
            if (result is Result.Success) {
                val list = result.value
                if (list != null) {
                    showAlertWhenEmptySchedulerScenario.updateNeedAlertScheduleAdding(isEmptyScheduler = list.isEmpty())
                }
            }
            if (result is Result.Failure) {
                // Only error code 400 raises the wrong-flat alert; other failure codes and
                // NoInternet leave the UI unchanged.
                if (result.errorCode == 400) {
                    showWrongFlatAlert.call()
                }
            }
        }
    }

    // Launches in viewModelScope; failures are only logged as warnings.
    private fun safetyLaunch(
        message: String? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The handler logs the given message if there is one, otherwise the exception's message,
        // otherwise an empty string, and it passes no throwable to the logger, so no stack trace
        // is written. The tag is empty when the class has no simple name.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(SchedulerViewModel::class.simpleName ?: "")
                .w(message ?: exception.message ?: String.empty())
        }
        // Because the handler is part of the launch context, an uncaught exception in block
        // reaches it instead of crashing, while a CancellationException does not reach it.
        viewModelScope.launch(handler, block = block)
    }

    private fun postSnack(
        @StringRes messageRes: Int,
        @ColorRes colorRes: Int? = null
    ) {
        // The color is resolved only when a resource id is given; otherwise the pair's second
        // element is null.
        showSnackbar.postValue(
            resourceProvider.string(messageRes) to colorRes?.let { resourceProvider.color(colorRes) }
        )
    }
}
