/*
 * Backs a list screen where the user rates incidents. getInst loads incidents through the use case
 * and mapper and posts them as a UIState to a LiveData. changeList rewrites that list to toggle
 * one item's expansion. sendVote reports progress through voteStatus; after a successful vote it
 * lowers the notification counter, reloads the list, logs analytics and, on Google builds, fetches
 * a tips receiver. The expansion target and the notification count are kept between calls, so the
 * screen should call getInst with the count before any vote.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetIncidentsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetReceiverForTipsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIncidentsUseCase
import net.calmelor.feature.service_quality_assessment_impl.presenter.mapper.IncidentsUiMapper
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.AppConfig
import timber.log.Timber

internal class EvaluationViewModel @Inject constructor(
	private val analytics: Provider<AnalyticsApi>,
	private val getIncidentsUseCase: GetIncidentsUseCase,
	private val voteIncidentsUseCase: VoteIncidentsUseCase,
	private val incidentsUiMapper: IncidentsUiMapper,
	private val getReceiverForTipsUseCase: GetReceiverForTipsUseCase,
	private val notificationsFeatureApi: NotificationsFeatureApi,
	private val appConfig: AppConfig
) : ViewModel() {

	/**
	 * Holds the item as changeList last stored it, so the next toggle can find it by id and
	 * collapse it.
	 */
	var expandedIncidentsUi: IncidentUi? = null
	/**
	 * A null value means the last load got a NoInternet result.
	 */
	private val _incidents = MutableLiveData<UIState<List<IncidentUi>?>?>()

	/**
	 * Null at start and after a vote that ended with NoInternet.
	 */
	private val _voteStatus = MutableStateFlow<UIState<IncidentUi>?>(null)
	val voteStatus = _voteStatus as StateFlow<UIState<IncidentUi>?>

	private val _receiverForTips = MutableStateFlow<Pair<IncidentUi, ReceiverForTips>?>(null)
	val receiverForTips = _receiverForTips as StateFlow<Pair<IncidentUi, ReceiverForTips>?>

	/**
	 * An empty string is emitted on non-Google builds, and when a failed lookup has no message.
	 */
	private val _receiverForTipsError = MutableStateFlow<String?>(null)
	val receiverForTipsError = _receiverForTipsError as StateFlow<String?>

	/**
	 * getInst replaces this value. A missing or non-numeric argument makes it null, which turns
	 * off the decrement in updateNotificationsCount.
	 */
	private var currentNotificationCount: Int? = 0

	val incidents get() = _incidents.getImmutable()

	init {
		// Observers see Loading before getInst posts any result.
		_incidents.postValue(UIState.Loading)
	}

	fun getInst(targetIncidentId: String? = null, currentNotificationCount: String? = null) {
		// For example, "3" becomes 3 and "abc" becomes null.
		this.currentNotificationCount = currentNotificationCount?.toIntOrNull()
		// An exception here is only logged, so the LiveData keeps its previous value.
		viewModelScope.launch(
			CoroutineExceptionHandler { _, e ->
				Timber.tag(EvaluationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
			}
		) {
			val incidentResult = getIncidentsUseCase()
			val incidentViewState = when (incidentResult) {
				is Result.Success -> UIState.Success(incidentsUiMapper.mapEntityToUi(incidentResult.value, targetIncidentId))
				is Result.Failure -> UIState.Failure(incidentResult.errorMessage)
				is Result.NoInternet -> null
			}
			_incidents.postValue(incidentViewState)
		}
	}

	/**
	 * Does nothing unless the current state is Success. The list is copied, so the old state
	 * object is never changed.
	 */
	internal fun changeList(expandedItem: IncidentUi) {
		val state = incidents.value
		if (state !is UIState.Success) return
		val oldValue = state.data?.toMutableList()
		// Null when nothing has been expanded yet, and then the collapse step below is skipped.
		val oldItemExpand = expandedIncidentsUi?.copy(newExpanded = false)

		// Collapse the previously expanded item
		oldItemExpand?.let {
			oldValue?.apply {
				// indexOf of a null match gives -1, which takeIf then filters out.
				indexOf(firstOrNull {
					it.id == expandedIncidentsUi?.id
				}).takeIf { it >= 0 }?.let {
					set(it, oldItemExpand)
				}
			}
		}

		// Toggles the state: an expanded item becomes collapsed, and a collapsed one becomes
		// expanded.
		val newItem = expandedItem.copy(newExpanded = !expandedItem.expanded)
		val indexOF = oldValue?.indexOf(expandedItem) ?: -1
		if (oldValue != null && indexOF >= 0) oldValue[indexOF] = newItem
		// A new Success is posted even when no index matched.
		_incidents.postValue(UIState.Success(oldValue))
		expandedIncidentsUi = newItem
	}

	internal fun trackExpand(item: IncidentUi) {
		// The event is chosen from the state before the toggle, so an expanded item logs a close.
		val event = if (item.expanded) ServiceQualityAssessmentAnalyticsEvent.INCIDENT_DETAIL_CLOSE
		else ServiceQualityAssessmentAnalyticsEvent.INCIDENT_DETAIL_OPEN

		val param = bundleOf(ServiceQualityAssessmentAnalyticsParam.ID.value to item.id)
		trackEvent(event, param)
	}

	internal fun sendVote(item: IncidentUi, state: Int, commentUi: CommentUi?, commentText: String?) {
		viewModelScope.launch {
			// Loading is emitted before the request starts, so the UI can block repeated taps.
			_voteStatus.emit(UIState.Loading)
			// If the use case or toLong throws, the handler only logs, and voteStatus stays at
			// Loading.
			viewModelScope.launch(
				CoroutineExceptionHandler { _, e ->
					Timber.tag(EvaluationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
				}
			) {
				val vote = voteIncidentsUseCase(item.id, state, commentUi?.id, commentText)
				val voteResultState = when (vote) {
					is Result.Success -> {
						// This runs before getInst, because getInst() without arguments overwrites
						// currentNotificationCount.
						updateNotificationsCount()
						getInst()
						trackRating(item, commentText, commentUi)
						// The tips receiver is requested only for Google builds
						if (!appConfig.isGoogleBuild()) {
							// On non-Google builds, the empty error string marks the tips step as
							// done without a receiver.
							_receiverForTipsError.emit(String.empty())
							UIState.Success(item)
						} else {
							// The id must parse as a Long. If it does not, the exception goes to
							// the handler above.
							val receiverForTips = getReceiverForTipsUseCase(item.id.toLong())
							when (receiverForTips) {
								is Result.Success -> {
									_receiverForTips.emit(Pair(item, receiverForTips.value))
									UIState.Success(item)
								}

								is Result.Failure -> {
									_receiverForTipsError.emit(receiverForTips.errorMessage ?: String.empty())
									UIState.Success(item)
								}

								is Result.NoInternet -> UIState.Success(item)
							}
						}
					}

					is Result.Failure -> UIState.Failure(vote.errorMessage)
					is Result.NoInternet -> null
				}
				// On success the result is always Success(item), whatever happened with the tips
				// lookup.
				_voteStatus.emit(voteResultState)
			}
		}
	}

	internal fun trackScreen(screen: Screen) {
		viewModelScope.launch(
			CoroutineExceptionHandler { _, e ->
				Timber.tag(EvaluationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
			}
		) {
			// The Provider is asked again on every call, not cached.
			analytics.get().trackApi().trackScreen(screen)
		}
	}

	internal fun trackChangeStars(incidentId: String, stars: Int) {
		val param = bundleOf(
			ServiceQualityAssessmentAnalyticsParam.ID.value to incidentId,
			ServiceQualityAssessmentAnalyticsParam.STARS.value to stars
		)
		trackEvent(ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_STARS_CHANGE, param)
	}

	private fun trackEvent(event: Event, param: Bundle = Bundle()) {
		analytics.get().trackApi().trackEvent(event, param)
	}

	private fun trackRating(item: IncidentUi, commentText: String?, commentPattern: CommentUi?) {
		// COMMENT records only whether any text was typed, not the text itself.
		val param = bundleOf(
				ServiceQualityAssessmentAnalyticsParam.STARS.value to item.rating,
				ServiceQualityAssessmentAnalyticsParam.COMMENT.value to (commentText?.isNotEmpty() == true),
				ServiceQualityAssessmentAnalyticsParam.CATEGORY.value to commentPattern?.text,
				ServiceQualityAssessmentAnalyticsParam.ID.value to item.id,
				ServiceQualityAssessmentAnalyticsParam.DEPARTMENT.value to item.regDepartment,
				ServiceQualityAssessmentAnalyticsParam.EXECUTOR.value to item.executorUserId,

				ServiceQualityAssessmentAnalyticsParam.TIPS.value to item.tips
		)
		trackEvent(ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_STARS, param)
	}

	private fun updateNotificationsCount() {
		// For example, a count of 3 becomes 2 and is stored locally before the write.
		currentNotificationCount?.let { cnc ->
			val newCount = cnc - 1
			currentNotificationCount = newCount
			// This runs in its own IO scope, so the write continues even after the ViewModel is
			// cleared.
			CoroutineScope(Dispatchers.IO).launch {
				notificationsFeatureApi.setCountNotifications().invoke(NotificationKey.RATE_SUPPORT.key, newCount)
			}
		}
	}

	companion object {
		private const val HUAWEI = "huawei"
		private const val DEFAULT_INDEX = 0
	}

}
