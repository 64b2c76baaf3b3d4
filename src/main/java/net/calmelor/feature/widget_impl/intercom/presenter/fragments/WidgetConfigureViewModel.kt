/*
 * Backs the intercom widget setup screen. It loads pages of DomofonRelays through listScenario,
 * caches the last loaded page in intercoms and tracks the chosen doors in selectedDoors.
 * getListItems combines the two so that each relay is shown as selected or plain. getIntercomList
 * must succeed before addNewElement or deleteElement give a useful list, because both rebuild from
 * that cache. Dialog states are built from DialogWidgetState values, and their buttons report back
 * through SingleLiveEvent fields and analytics.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments

import android.widget.CheckBox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.DialogStateEditText
import net.calmelor.feature.widget_impl.analytics.WidgetAnalyticsEvent
import net.calmelor.feature.widget_impl.analytics.WidgetScreenEvent
import net.calmelor.feature.widget_impl.intercom.domain.scenario.ListWidgetScenario
import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.WidgetSettingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent

import timber.log.Timber

/**
 * Reads and writes persisted widget door lists through the two scenarios, and reads resource
 * strings through resourceProvider for the dialogs.
 */
class WidgetConfigureViewModel @Inject constructor(
	private val listScenario: ListWidgetScenario,
	private val singleScenario: SingleWidgetScenario,
	private val resourceProvider: ResourceProvider.Extension,
	private val analytics: AnalyticsApi,
): ViewModel() {
	/**
	 * Holds the relays from the last successful load and is replaced on each one, so every list
	 * rebuild after a selection change starts from this page.
	 */
	private val intercoms = mutableListOf<DomofonRelays>()

	private val _intercomList = MutableLiveData<UIState<List<WidgetSettingType>?>>()
	val intercomList: LiveData<UIState<List<WidgetSettingType>?>> get() = _intercomList.immutable

	private val _canSearch = MutableLiveData<Boolean>()
	val canSearch: LiveData<Boolean> get() = _canSearch.immutable

	private val _totalPageCount = MutableLiveData(DEFAULT_TOTAL_PAGE_COUNT)
	val totalPageCount: LiveData<Int> get() = _totalPageCount.immutable

	/**
	 * Doors match relays by relayId in getListItems, but deleteElement removes entries by DoorInfo
	 * equality.
	 */
	private val selectedDoors = mutableListOf<DoorInfo>()

	private val _intercomToAdd = MutableLiveData<DoorInfo?>()
	val intercomToAdd: LiveData<DoorInfo?> get() = _intercomToAdd.immutable

	private val _intercomToDelete = MutableLiveData<DoorInfo?>()
	val intercomToDelete: LiveData<DoorInfo?> get() = _intercomToDelete.immutable

	/**
	 * These events fire from dialog button callbacks, so the screen learns which button was
	 * pressed.
	 */
	val onSaveWidgetListClick = SingleLiveEvent<Unit?>()
	val onRetryWidgetListClick = SingleLiveEvent<Unit?>()
	val onUnauthorizedWidgetListClick = SingleLiveEvent<Unit?>()
	val onCancelRepeatWidgetListClick = SingleLiveEvent<Unit?>()
	val onCancelSingleWidgetListClick = SingleLiveEvent<CheckBox>()
	val onSaveSingleWidgetListClick = SingleLiveEvent<DoorInfo>()

	private val _dialogState = MutableLiveData<DialogState>(DialogState.Dismiss)
	val dialogState: LiveData<DialogState> get() = _dialogState.immutable

	/**
	 * Posts Loading first. A NoInternet result posts null rather than a UIState, so observers must
	 * handle a null value.
	 */
	fun getIntercomList(address: String, page: Int) {
		// Failures are only logged
		val exceptionHandler = CoroutineExceptionHandler { _, exception ->
			Timber.tag(List::class.simpleName ?: "").w(exception.message ?: String.empty())
		}
		viewModelScope.launch(exceptionHandler) {
			_intercomList.postValue(UIState.Loading)
			val results = listScenario.getList(address, page)
			when (results) {
				is Result.Success -> {
					val body = results.value
					// The search flag is decided only from loads with an empty address, which are
					// the unfiltered lists.
					if (address.isEmpty()) checkSearch(body)
					_intercomList.postValue(UIState.Success(prepareIntercoms(body)))
				}

				is Result.Failure -> _intercomList.postValue(UIState.Failure(results.errorMessage))
				is Result.NoInternet -> _intercomList.postValue(null)
			}
		}
	}

	/**
	 * Each call launches a separate coroutine that records the event and then the screen.
	 */
	internal fun trackEvent(event: Event, screenEvent: Screen) {
		// Failures are only logged
		val exceptionHandler = CoroutineExceptionHandler { _, exception ->
			Timber.tag(WidgetConfigureViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
		}
		viewModelScope.launch(exceptionHandler) {
			analytics.trackApi().trackEvent(event)
			analytics.trackApi().trackScreen(screenEvent)
		}
	}

	internal fun saveDoor(id: Int, door: DoorInfo) = singleScenario.saveDoor(door, id)

	internal fun isAuthed(): Boolean {
		return listScenario.isAuthed()
	}

	/**
	 * Only the first decision is kept while _canSearch has no value. For example, 25 relays gives
	 * true, 19 gives false, and a null list counts as 0 and gives false.
	 */
	private fun checkSearch(list: List<DomofonRelays>?) {
		if (_canSearch.value == null) {
			val countItems = list?.size ?: 0
			_canSearch.postValue(countItems >= COUNT_ITEMS_WITH_SEARCH)
		}
	}

	/**
	 * Single mode replaces the whole selection, while multi mode appends. It uses setValue, so it
	 * must run on the main thread.
	 */
	internal fun addNewElement(door: DoorInfo, isSingleChoose: Boolean = true) {
		val newState = if (isSingleChoose) {
			selectedDoors.clear()
			selectedDoors.add(door)
			_intercomToAdd.value = door
			getListItems(intercoms)
		} else {
			selectedDoors.add(door)
			_intercomToAdd.value = door
			getListItems(intercoms)
		}
		_intercomList.value = UIState.Success(newState)
	}

	/**
	 * Single mode clears every selection and resets intercomToAdd, so all relays map to plain
	 * Intercom. Multi mode removes only this door and reports it through intercomToDelete.
	 */
	internal fun deleteElement(door: DoorInfo, isSingleChoose: Boolean = true) {
		val newState = if (isSingleChoose) {
			selectedDoors.clear()
			_intercomToAdd.value = null
			intercoms.map { WidgetSettingType.Intercom(it) }
		} else {
			_intercomToDelete.value = door
			selectedDoors.remove(door)
			getListItems(intercoms)
		}
		 _intercomList.value = UIState.Success(newState)
	}

	/**
	 * Adds the stored doors to selectedDoors without clearing it first. The result can be null
	 * when nothing is stored.
	 */
	internal fun loadList(id: String): ArrayList<DoorInfo>? {
		val doors = listScenario.loadList(id)
		selectedDoors.addAll(doors?.toList().orEmpty())
		return doors
	}

	internal fun saveList(id: String, list: List<DoorInfo>) = listScenario.saveList(id, list)

	/**
	 * Each relay is marked as selected or plain against selectedDoors as it stands when this runs.
	 */
	private suspend fun prepareIntercoms(list: List<DomofonRelays>?): List<WidgetSettingType>? {
		return withContext(Dispatchers.Main.immediate) {
			// The cache is emptied before the null check, so a null body leaves no intercoms and
			// yields a null list. This runs on the main thread, and later add or delete calls
			// rebuild their lists from this cache.
			intercoms.clear()
			list?.let {
				intercoms.addAll(it)
				val newList = it.toMutableList()
				getListItems(newList)
			}
		}
	}

	/**
	 * Does nothing until a door has been chosen. The rename dialog starts with the door's alias,
	 * or empty text when the alias is null.
	 */
	internal fun saveSingleWidget() {
		_intercomToAdd.value?.let { door ->
			updateDialog(
				DialogWidgetState.EditName(
					text = door.alias ?: String.empty(),
					door = door
				)
			)
		}
	}

	/**
	 * The save-press event is tracked for every state, including Dismiss and Error, before the
	 * matching dialog is built.
	 */
	internal fun updateDialog(state: DialogWidgetState) {
		trackEvent(
			event = WidgetAnalyticsEvent.WIDGET_SETTINGS_SAVE_PRESS,
			screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_SAVE_PRESS
		)
		val newState = when (state) {
			is DialogWidgetState.Save -> setSaveState()
			is DialogWidgetState.Error -> setErrorState(state)
			is DialogWidgetState.Unauthorized -> setUnauthorizedState()
			is DialogWidgetState.EditName -> setEditNameState(state)
			is DialogWidgetState.Dismiss -> DialogState.Dismiss
		}
		setDialogState(newState)
	}

	/**
	 * The cancel button dismisses through updateDialog, so cancelling tracks the cancel event and
	 * then the save-press event again.
	 */
	private fun setSaveState() = DialogState.Question(
		title = resourceProvider.string(R.string.widget_save_ask_title),
		subtitle = resourceProvider.string(R.string.widget_save_description_message),
		primaryButton = DialogStateButton(
			buttonText = resourceProvider.string(R.string.widget_save_button)
		) {
			trackEvent(
				event = WidgetAnalyticsEvent.WIDGET_SETTINGS_SAVE_OK,
				screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_SAVE_OK
			)
			onSaveWidgetListClick.call()
		},
		secondaryButton = DialogStateButton(
			buttonText = resourceProvider.string(CommonR.string.default_disagree)
		) {
			trackEvent(
				event = WidgetAnalyticsEvent.WIDGET_SETTINGS_SAVE_CANCEL,
				screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_SAVE_CANCEL
			)
			updateDialog(DialogWidgetState.Dismiss)
		}
	)

	/**
	 * The message goes on a new line after the fixed text. Because it is a string template, a null
	 * message appears as the text "null".
	 */
	private fun setErrorState(state: DialogWidgetState.Error) = DialogState.Question(
		title = resourceProvider.string(R.string.widget_domofon_configure_load_error_dialog_title),
		subtitle = "${resourceProvider.string(R.string.widget_domofon_configure_load_error_dialog_message)}\n${state.message}",
		primaryButton = DialogStateButton(
			buttonText = resourceProvider.string(CommonR.string.button_repeat)
		) {
			onRetryWidgetListClick.call()
		},
		secondaryButton = DialogStateButton(
			buttonText = resourceProvider.string(CommonR.string.default_disagree)
		) {
			onCancelRepeatWidgetListClick.call()
		}
	)

	/**
	 * Only a confirm button is offered, and it raises onUnauthorizedWidgetListClick.
	 */
	private fun setUnauthorizedState() = DialogState.Question(
		title = resourceProvider.string(R.string.widget_domofon_configure_auth_error_header),
		subtitle = resourceProvider.string(R.string.widget_domofon_configure_auth_error_message),
		primaryButton = DialogStateButton(
			buttonText = resourceProvider.string(CommonR.string.button_confirm)
		) {
			onUnauthorizedWidgetListClick.call()
		}
	)

	/**
	 * newName starts from the door's alias rather than state.text and follows each text change. If
	 * the text is never edited, the saved alias is the original one.
	 */
	private fun setEditNameState(state: DialogWidgetState.EditName): DialogState.EditText {
		var newName = state.door.alias
		return DialogState.EditText(
			title = resourceProvider.string(R.string.widget_change_name),
			editText = DialogStateEditText(
				text = state.text,
				onTextChangeListener = { newName = it }
			),
			primaryButton = DialogStateButton(
				buttonText = resourceProvider.string(R.string.widget_save_button)
			) {
				trackEvent(
					event = WidgetAnalyticsEvent.WIDGET_SETTINGS_SAVE_OK,
					screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_SAVE_OK
				)
				// The new DoorInfo keeps the address and relayId of the edited door and replaces
				// only the alias.
				onSaveSingleWidgetListClick.postValue(
					DoorInfo(
						address = state.door.address,
						relayId = state.door.relayId,
						alias = newName
					)
				)
			},
			secondaryButton = DialogStateButton(
				buttonText = resourceProvider.string(CommonR.string.default_disagree)
			) {
				// This button only tracks the cancel event and leaves dialogState unchanged.
				trackEvent(
					event = WidgetAnalyticsEvent.WIDGET_SETTINGS_SAVE_CANCEL,
					screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_SAVE_CANCEL
				)
			}
		)
	}

	/**
	 * postValue lets any thread set the dialog, but delivery to observers happens later on the
	 * main thread.
	 */
	private fun setDialogState(state: DialogState) {
		_dialogState.postValue(state)
	}

	/**
	 * Requests for dialogs, which updateDialog turns into DialogState values.
	 */
	sealed class DialogWidgetState {
		object Save : DialogWidgetState()
		class Error(val message: String?) : DialogWidgetState()
		object Unauthorized : DialogWidgetState()
		class EditName(
			val text: String,
			val door: DoorInfo
		) : DialogWidgetState()
		object Dismiss : DialogWidgetState()
	}

	/**
	 * For example, with door relayId 5 selected and relays 3 and 5 loaded, the result is Intercom
	 * for 3 and IntercomSelected for 5.
	 */
	private fun getListItems(list: List<DomofonRelays>): List<WidgetSettingType> {
		return list
			.map {
				if (selectedDoors.any { door -> it.relayId == door.relayId }) {
					WidgetSettingType.IntercomSelected(it)
				} else {
					WidgetSettingType.Intercom(it)
				}
			}
	}

	companion object {
		/**
		 * A full unfiltered list needs at least this many relays for search to be offered.
		 */
		private const val COUNT_ITEMS_WITH_SEARCH = 20
		private const val DEFAULT_TOTAL_PAGE_COUNT = 1
	}
}
