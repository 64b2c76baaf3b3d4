/*
 * Drives a screen that lists the persons linked to face recognition. It merges the linked-persons
 * flow and the person-limit flow into list items and an add-button state, toggles between view and
 * edit modes with analytics, and runs the activate, deactivate, status and delete requests,
 * reporting results through LiveData and single events. All requests run in a scope handed in
 * through createCoroutineScope, and each call is dropped while no scope is set. The cached
 * linkedPersons and personsLimit fields are the shared state that prepareUserList reads, so a mode
 * toggle rebuilds the list from the last fetched data.
 */
package net.calmelor.feature.face_id_impl.presentation.faceIdControl

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

import net.calmelor.android.feature.face_id_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.face_id_impl.analytics.AnalyticsEvents
import net.calmelor.feature.face_id_impl.analytics.ScreenEvent
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.data.api.FaceIdUser
import net.calmelor.feature.face_id_impl.data.ui.UsersWithLimit
import net.calmelor.feature.face_id_impl.domain.usesases.ActivateFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.DeactivateFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.DeleteFaceIdUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.GetFaceIdStatusUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.GetLinkedPersonsUseCase
import net.calmelor.feature.face_id_impl.domain.usesases.GetPersonsLimitFaceIdUseCase
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_common_ui.outlines.data.ItemInfo

import timber.log.Timber

class FaceIdControlViewModel @Inject constructor(
    private val getLinkedPersonsUseCase: GetLinkedPersonsUseCase,
    private val activateFaceIdUseCase: ActivateFaceIdUseCase,
    private val deactivateFaceIdUseCase: DeactivateFaceIdUseCase,
    private val deleteFaceIdUseCase: DeleteFaceIdUseCase,
    private val getFaceIdStatusUseCase: GetFaceIdStatusUseCase,
    private val getPersonsLimitFaceIdUseCase: GetPersonsLimitFaceIdUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension
) : ViewModel() {

    /**
     * Null until createCoroutineScope is called. Every launch uses a safe call, so requests made
     * earlier, or after onCleared, do nothing. onCleared only drops the reference and does not
     * cancel the scope.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Stays 0 until a limit arrives. With 0 and no persons the check 0 < 0 fails, so the add
     * button starts disabled.
     */
    private var personsLimit: Int = 0
    private var linkedPersons = emptyList<FaceIdUser>()

    private val _linkedPersonsUi = MutableLiveData<List<ListItemsTypes>>()
    val linkedPersonsUi = _linkedPersonsUi.immutable

    /**
     * Holds null once the person count has reached the limit, otherwise the limit itself.
     */
    private val _personsLimitUi = MutableLiveData<Int?>()
    val personsLimitUi = _personsLimitUi.immutable

    /**
     * Current edit-mode flag, starting in view mode. updateIsEditableUserList reads it to decide
     * the next mode.
     */
    private val _onSwitchUsersEvent = MutableLiveData(false)
    val onSwitchUsersEvent = _onSwitchUsersEvent.immutable

    val onAddFaceIdPressEvent = SingleLiveEvent<Unit?>()
    val onDeleteFaceIdPressEvent = SingleLiveEvent<Int>()
    val onStatusFaceIdPressEvent = SingleLiveEvent<Boolean>()
    /**
     * Posted by onStatusResultHandler for activate, deactivate and status requests alike.
     */
    val isActivatedFaceIdEvent = SingleLiveEvent<Boolean>()
    val onDeleteFaceIdEvent = SingleLiveEvent<Unit?>()
    val hasLinkedPersons = SingleLiveEvent<Boolean>()

    override fun onCleared() {
        coroutineScope = null
        super.onCleared()
    }

    internal fun createCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    fun getLinkedUsersWithLimit(isEdit: Boolean = false) {
        // The handler only logs the message as a warning. An exception ends the collection, and
        // nothing retries it.
        coroutineScope?.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(FaceIdControlViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            // combine emits only after both flows have produced a value. After that, each new
            // value from either flow is paired with the latest value of the other.
            getLinkedPersonsUseCase(Unit)
                .combine(getPersonsLimitFaceIdUseCase(Unit)) { usersResult, limitResult ->
                    combineUsersWithLimits(usersResult, limitResult)
                }.collect { usersWithLimits ->
                    collectUsersWithLimits(usersWithLimits, isEdit)
                }
        }
    }

    private fun combineUsersWithLimits(
        usersResult: Result<FaceIdResult?>,
        limitResult: Result<FaceIdResult?>
    ): UsersWithLimit {
        // On success this handler also writes the linkedPersons field. collectUsersWithLimits then
        // overwrites that field anyway.
        val linkedPersons = onLinkedUsersResultHandler(usersResult)
        val personsLimit = onLimitPersonsResultHandler(limitResult)
        return UsersWithLimit(linkedPersons, personsLimit)
    }

    private fun collectUsersWithLimits(
        usersWithLimits: UsersWithLimit,
        isEdit: Boolean
    ) {
        // A null list from NoInternet or Failure becomes empty, and a null limit becomes 0. A
        // failed fetch therefore clears the shown list.
        this.linkedPersons = usersWithLimits.users ?: listOf()
        this.personsLimit = usersWithLimits.limit ?: 0
        hasLinkedPersons.postValue(linkedPersons.isNotEmpty())
        // Example: 2 persons with limit 3 posts 3, and 3 persons with limit 3 posts null. 0
        // persons with limit 0 also posts null.
        val limit = if (linkedPersons.size >= personsLimit) null else personsLimit

        // Must come after the field assignments above, because prepareUserList reads those fields
        // rather than its arguments.
        val listItemsTypes = prepareUserList(isEdit)

        _personsLimitUi.postValue(limit)
        _linkedPersonsUi.postValue(listItemsTypes)
    }

    internal fun activateFaceId() {
        coroutineScope?.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(FaceIdControlViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            activateFaceIdUseCase(Unit)
                .collect {
                    onStatusResultHandler(it)
                }
        }
    }

    internal fun deactivateFaceId() {
        coroutineScope?.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(FaceIdControlViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            deactivateFaceIdUseCase(Unit)
                .collect {
                    onStatusResultHandler(it)
                }
        }
    }

    fun getFaceIdStatus() {
        coroutineScope?.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(FaceIdControlViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            getFaceIdStatusUseCase(Unit)
                .collect {
                    onStatusResultHandler(it)
                }
        }
    }

    internal fun deleteFaceId(userId: Int) {
        coroutineScope?.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(FaceIdControlViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            // Fires only for a Success that carries a value. Failures and NoInternet are ignored,
            // and the list is not refetched here.
            deleteFaceIdUseCase(userId).collect {
                if (it is Result.Success && it.value != null) {
                    onDeleteFaceIdEvent.call()
                }
            }
        }
    }

    @StringRes
    fun getStatusText(isActivatedStatus: Boolean): Int {
        // Maps the activation flag to a string resource id for the status description.
        return when (isActivatedStatus) {
            true -> R.string.face_id_users_activated_description
            false -> R.string.face_id_users_deactivated_description
        }
    }

    internal fun updateIsEditableUserList() {
        // A null value would skip the whole block. The flag is initialised to false, so the block
        // runs.
        _onSwitchUsersEvent.value?.let { isEditable ->
            val event = if (!isEditable) {
                AnalyticsEvents.YARD_FACE_CHANGE
            } else {
                AnalyticsEvents.YARD_FACE_CHANGE_DONE
            }
            val screen = if (!isEditable) {
                ScreenEvent.YARD_FACE_CHANGE
            } else {
                ScreenEvent.YARD_FACE_CHANGE_DONE
            }
            analytics.get().trackApi().trackEvent(event)
            trackScreen(screen)
            _onSwitchUsersEvent.postValue(!isEditable)
            // Rebuilds the list from the cached persons in the new mode, without another request.
            _linkedPersonsUi.postValue(
                prepareUserList(!isEditable)
            )
        }
    }
    /**
     * Runs in viewModelScope rather than the injected scope, so screen tracking works even if
     * createCoroutineScope was never called.
     */
    private fun trackScreen(screen: ScreenEvent) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(FaceIdControlViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
    ) {
        analytics.get().trackApi().trackScreen(screen)
    }


    /**
     * NoInternet and Failure both yield null, which the caller turns into an empty list.
     */
    private fun onLinkedUsersResultHandler(result: Result<FaceIdResult?>): List<FaceIdUser>? {
        return when (result) {
            is Result.NoInternet -> {
                null
            }
            is Result.Failure -> {
                result.errorMessage
                null
            }
            is Result.Success -> {
                (result.value?.linkedPersons ?: emptyList()).also {
                    linkedPersons = it
                }
            }
        }
    }

    private fun onLimitPersonsResultHandler(limitResult: Result<FaceIdResult?>): Int? {
        return when (limitResult) {
            is Result.NoInternet -> {
                null
            }
            is Result.Failure -> {
                limitResult.errorMessage
                null
            }
            is Result.Success -> {
                // A Success without a value or without a limit gives 0, which disables adding.
                limitResult.value?.limit ?: 0
            }
        }
    }

    private fun prepareUserList(isEdit: Boolean): List<ListItemsTypes> {
        // Local copy, so the whole build uses one list even if the field is replaced meanwhile.
        val linkedPersons = linkedPersons
        val addString = resourceProvider.string(R.string.face_id_add_face)
        // Adding stays enabled only while the count is below the limit. Example: 2 of 3 gives
        // AddEnabled, and 3 of 3 gives AddDisabled.
        val button = if (linkedPersons.size < personsLimit) {
            ListItemsTypes.AddEnabled(addString)
        } else {
            ListItemsTypes.AddDisabled(addString)
        }
        val listItems = mutableListOf<ListItemsTypes>()
        // The add button is always the first item, ahead of the persons.
        listItems.add(button)

        // Edit mode wraps each person as Editing, and view mode wraps each as Default. Both keep
        // the same id, name and order.
        val users = if (isEdit) {
            linkedPersons.map {
                ListItemsTypes.Editing(ItemInfo(it.id, it.name))
            }
        } else {
            linkedPersons.map {
                ListItemsTypes.Default(ItemInfo(it.id, it.name))
            }
        }

        listItems.addAll(users)
        return listItems
    }

    /**
     * NoInternet and Failure post nothing. A Success without a value posts nothing either.
     */
    private fun onStatusResultHandler(result: Result<FaceIdResult?>) {
        when (result) {
            is Result.NoInternet -> {
            }
            is Result.Failure -> {
            }
            is Result.Success -> {
                // A null or false status both post false, so only an explicit true reports
                // activated.
                result.value?.let { faceIdResult ->
                    isActivatedFaceIdEvent.postValue(
                        faceIdResult.status == true
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A fixed list of five Placeholder items, shared by every instance through the companion
         * object.
         */
        val linkedPersonsPlaceholder = listOf<ListItemsTypes.Placeholder>(
            ListItemsTypes.Placeholder,
            ListItemsTypes.Placeholder,
            ListItemsTypes.Placeholder,
            ListItemsTypes.Placeholder,
            ListItemsTypes.Placeholder,
        )
    }
}
