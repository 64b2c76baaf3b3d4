/*
 * Backs the sharing screen. It loads shared roles, changes a user's role and deletes roles through
 * PersonalizationFeatureApi, and it publishes each outcome through its own LiveData. Every
 * operation runs in viewModelScope with a handler that only logs a warning for uncaught
 * exceptions. Use case Result values are turned into UIState and posted with postValue, and
 * NoInternet posts nothing. A successful delete posts its state, starts a separate badge refresh,
 * and then sends an analytics event chosen by the deleted role. All track methods build a Bundle
 * from Params keys and send it through trackEvent.
 */
package net.calmelor.feature.profile_impl.presenter.sharing

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.analytics.SharingEvents
import net.calmelor.feature.profile_impl.presenter.sharing.models.Role
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingUsersUi
import net.calmelor.feature.profile_impl.presenter.utils.PersonalizationAddressToUiMapper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * The analytics Provider is resolved only when an event is sent, so AnalyticsApi is not created
 * until trackEvent first runs.
 */
internal class SharingViewModel @Inject constructor(
    private val personalizationFeatureApi: PersonalizationFeatureApi,
    private val personalizationAddressToUiMapper: PersonalizationAddressToUiMapper,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Null means nothing has loaded yet. It is replaced only when the use case succeeds with a
     * non-null value, so failures leave any earlier list in place.
     */
    private val _sharingAddress = MutableLiveData<List<SharingUsersUi>?>(null)
    val sharingAddress
        get() = _sharingAddress.getImmutable()

    /**
     * Stays null until the first answer arrives. Success carries the address passed to
     * changeUserRole, or an empty string when that address was null, and Failure carries the error
     * body message.
     */
    private val _changeRoleState = MutableLiveData<UIState<String>?>(null)
    val changeRoleState
        get() = _changeRoleState.getImmutable()

    /**
     * Stays null until a delete finishes. NoInternet posts nothing, so observers keep whatever
     * state they saw last.
     */
    private val _deleteRoleState = MutableLiveData<UIState<Unit>?>(null)
    val deleteRoleState
        get() = _deleteRoleState.getImmutable()

    /**
     * The getter calls the use case and asLiveData on every access, so each read gives a new
     * LiveData. Observe one reference instead of reading the property repeatedly.
     */
    val manageAccessList
        get() = personalizationFeatureApi.manageAccessListUseCase().asLiveData()

    init {
        // Runs once per ViewModel instance, so the screen-view event is not sent again while the
        // same instance survives, for example across recreation of its owner.
        trackEvent(SharingEvents.SHARING_SCREEN_VIEW)
    }

    /** Получить список персональных адресов */
    fun loadPersonalizationAddress() {
        // Exceptions thrown in the coroutine are only logged as warnings. No state is posted, so
        // the UI gets no signal of the failure.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(SharingViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }
        viewModelScope.launch(handler) {
            val result = personalizationFeatureApi.getSharedRoleUseCase()
            // Only Success with a non-null value updates the list. A Failure reads the message and
            // drops it, and NoInternet does nothing.
            when (result) {
                is Result.Failure -> result.errorBodyMessage
                is Result.NoInternet -> Unit
                is Result.Success -> result.value?.let { loadedSharingAddress ->
                    _sharingAddress.postValue(personalizationAddressToUiMapper.map(loadedSharingAddress))
                }
            }
        }
    }

    /** Изменить роль для указанного пользователя */
    fun changeUserRole(
        userId: Int,
        profileId: Int?,
        roleId: Int,
        address: String?,
    ) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(SharingViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }
        viewModelScope.launch(handler) {
            val useCase = personalizationFeatureApi.confirmRoleByOwnerUseCase()
            when (val result = useCase(userId, profileId, roleId)) {
                is Result.Failure -> {
                    // The message is logged at error level before it is posted, so the log keeps
                    // it even if nobody observes the state.
                    val errorMessage = result.errorBodyMessage.also { Timber.e(it) }
                    _changeRoleState.postValue(UIState.Failure(errorMessage))
                }
                is Result.NoInternet -> Unit
                is Result.Success -> _changeRoleState.postValue(UIState.Success(address.orEmpty()))
            }
        }
    }

    /** Удалить роль пользователя для профиля */
    fun deleteUserRole(
        userId: Int,
        profileId: Int?,
        role: Role,
        currentRole: Role?,
    ) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(SharingViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }
        viewModelScope.launch(handler) {
            // The request carries the id of role, the role being removed. currentRole is used only
            // for analytics.
            val roleDelete = RoleDelete(userId, profileId, role.id)
            val useCase = personalizationFeatureApi.deleteRoleUseCase()
            when (val result = useCase(roleDelete)) {
                is Result.Failure -> _deleteRoleState.postValue(UIState.Failure(result.errorBodyMessage))
                is Result.NoInternet -> Unit
                is Result.Success -> {
                    // The success state is posted before the badge refresh is launched. That
                    // refresh runs in its own coroutine, so its failure cannot undo or delay the
                    // posted state.
                    _deleteRoleState.postValue(UIState.Success(Unit))
                    updateBadgeInfo()
                    when (role) {
                        // Only Role.DELETE reports the delete event together with the user's
                        // previous access level. Every other role reports the decline event, which
                        // carries no level.
                        Role.DELETE -> trackDeleteRole(userId, profileId, currentRole)
                        else -> trackDeclineRole(userId, profileId)
                    }
                }
            }
        }
    }

    /** Обновить счетчик запросов доступа */
    private fun updateBadgeInfo() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(SharingViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }
        viewModelScope.launch(handler) {
            personalizationFeatureApi.personalizationRequestsScenario()
        }
    }

    /** Отправить событие в аналитику об удалении доступа для профиля */
    private fun trackDeleteRole(userId: Int, profileId: Int?, role: Role?) {
        // A null currentRole counts as CAN_NOT_MANAGE_SERVICES, the same as any role other than
        // WITH_MANAGE.
        val level = if (role == Role.WITH_MANAGE) {
            Params.CAN_MANAGE_SERVICES
        } else {
            Params.CAN_NOT_MANAGE_SERVICES
        }
        // profileId may be null. bundleOf stores a null value under the key instead of leaving the
        // key out.
        val bundle = bundleOf(
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId,
            Params.ACCESS_LEVEL.value to level.value,
        )
        trackEvent(SharingEvents.SHARING_PROFILE_DELETE, bundle)
    }

    /** Отправить событие в аналитику об отказе доступа для профиля */
    private fun trackDeclineRole(userId: Int, profileId: Int?) {
        val bundle = bundleOf(
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId,
        )
        trackEvent(SharingEvents.SHARING_PROFILE_DECLINE, bundle)
    }

    /** Отправить событие в аналитику об изменении уровня доступа для профиля */
    internal fun trackConfirmedChange(userId: Int, profileId: Int?, oldRole: Role, newRole: Role) {
        // Only WITH_MANAGE maps to CAN_MANAGE_SERVICES, and every other role, DELETE included,
        // maps to CAN_NOT_MANAGE_SERVICES. For example, oldRole WITH_MANAGE with any other newRole
        // reports old CAN_MANAGE_SERVICES and new CAN_NOT_MANAGE_SERVICES.
        val newLevel = when (newRole) {
            Role.WITH_MANAGE -> Params.CAN_MANAGE_SERVICES
            else -> Params.CAN_NOT_MANAGE_SERVICES
        }
        val oldLevel = when (oldRole) {
            Role.WITH_MANAGE -> Params.CAN_MANAGE_SERVICES
            else -> Params.CAN_NOT_MANAGE_SERVICES
        }
        val bundle = bundleOf(
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId,
            Params.NEW_ACCESS_LEVEL.value to newLevel.value,
            Params.OLD_ACCESS_LEVEL.value to oldLevel.value,
        )
        trackEvent(SharingEvents.SHARING_PROFILE_CHANGE, bundle)
    }

    /** Отправить событие в аналитику о неподтвержденном доступе для профиля */
    internal fun trackUnconfirmedChange(userId: Int, profileId: Int?, role: Role) {
        // Uses the same two-way mapping as trackConfirmedChange. A single level is sent because no
        // earlier level exists yet.
        val level = when (role) {
            Role.WITH_MANAGE -> Params.CAN_MANAGE_SERVICES
            else -> Params.CAN_NOT_MANAGE_SERVICES
        }
        val bundle = bundleOf(
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId,
            Params.ACCESS_LEVEL.value to level.value,
        )
        trackEvent(SharingEvents.SHARING_PROFILE_ADD_ACCESS, bundle)
    }

    /** Отправить событие в аналитику о клике на подтвержденный профиль */
    internal fun trackConfirmedProfileClick(userId: Int, profileId: Int?, role: Role) {
        val level = when (role) {
            Role.WITH_MANAGE -> Params.CAN_MANAGE_SERVICES
            else -> Params.CAN_NOT_MANAGE_SERVICES
        }
        // Confirmed and unconfirmed clicks share one event and differ by the ACCESS value, HAVE
        // here and REQUESTED below. Only the confirmed click adds an access level.
        val bundle = bundleOf(
            Params.ACCESS.value to Params.HAVE.value,
            Params.ACCESS_LEVEL.value to level.value,
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId,
        )
        trackEvent(SharingEvents.SHARING_PROFILE_ITEM_CLICK, bundle)
    }

    /** Отправить событие в аналитику о клике на неподтверждённый профиль */
    internal fun trackUnconfirmedProfileClick(userId: Int, profileId: Int?) {
        // No access level is sent, since an unconfirmed profile has no granted role to report.
        val bundle = bundleOf(
            Params.ACCESS.value to Params.REQUESTED.value,
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId,
        )
        trackEvent(SharingEvents.SHARING_PROFILE_ITEM_CLICK, bundle)
    }

    /** Отправить событие в аналитику о раскрытии или сворачивании списка профилей */
    internal fun trackToggleProfileList(userId: Int, isChecked: Boolean) {
        // isChecked true reports REVEALED, and false reports ROLLED_UP.
        val action = if (isChecked) Params.REVEALED.value else Params.ROLLED_UP.value
        val bundle = bundleOf(
            Params.ACTION.value to action,
            Params.USER_ID.value to userId,
        )
        trackEvent(SharingEvents.SHARING_CONTRACT_ITEM_CLICK, bundle)
    }

    /** Отправляет событие в аналитику */
    internal fun trackEvent(event: BaseEvent, bundle: Bundle? = null) {
        // AnalyticsApi is fetched from the Provider on every call. A null bundle sends the event
        // without parameters, as the screen-view event from init does.
        analytics.get().trackApi().trackAnalyticsEvent(
            event = event,
            bundle = bundle,
        )
    }
}
