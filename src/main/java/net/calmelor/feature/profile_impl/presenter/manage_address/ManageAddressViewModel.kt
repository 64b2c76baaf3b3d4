/*
 * Backs the address-management screen. It keeps the list of profile entries in LiveData and runs
 * the check, request, cancel and delete use calls. It turns each result into a dialog state, a
 * snackbar string id or a no-internet event, plus an analytics event. The screen must call
 * collectAddresses to fill profileList; refresh only reloads, and the new list reaches profileList
 * only through that collector. Dialogs carry callbacks into this class, so a tap on delete runs
 * deleteProfileRole or cancelProfileRoleRequest. Deleting the current address may store an address
 * that handleChangeRoleSuccess later reads and clears.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.toInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.ParentFragmentName
import net.calmelor.feature.profile_impl.data.analytics.ManageAddressesEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.feature.profile_impl.presenter.manage_address.dialog.ManageAddressDialogBuilder
import net.calmelor.feature.profile_impl.presenter.manage_address.mapper.ProfileUiMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Dialog, message and no-internet outputs are all sent with postValue or call, so the coroutines
 * below can emit them without switching to the main thread.
 */
internal class ManageAddressViewModel @Inject constructor(
    private val profileMapper: ProfileUiMapper,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val dialogBuilder: ManageAddressDialogBuilder,
    remoteSettingsConfigManager: RemoteSettingsConfigManager
) : BaseProfileViewModel() {

    /**
     * Set only by setAddressForDeletedAlert and cleared only by handleChangeRoleSuccess; while it
     * is non-null, the next role-change success shows the "deleted with change" dialog instead of
     * the snackbar.
     */
    private var addressAfterDelete: String? = null
    /**
     * Set from outside before tracking; it only feeds getSourceParam, and a null value is reported
     * as the unknown source.
     */
    var source: ParentFragmentName? = null
    /**
     * Both remote flags are read once at construction, so a remote change later in the ViewModel's
     * life is not picked up.
     */
    val isEditAddressEnabled = remoteSettingsConfigManager.isAddressAliasVisible()
    val selfPlanningAbonentAndRemoveEnabled =
        remoteSettingsConfigManager.getSelfPlanningAbonentAndRemoveEnabled()
    /**
     * Starts as null, meaning not loaded yet; isSingleConfirmed treats null as zero confirmed
     * entries.
     */
    private val _profileList: MutableLiveData<List<ProfileUI>?> = MutableLiveData(null)
    val profileList = _profileList.getImmutable()

    val dialogState = SingleLiveEvent<DialogState>()
    val onNoInternet = SingleLiveEvent<Unit?>()
    val onMessage = SingleLiveEvent<Int?>()

    /**
     * Read from the session on every access, so each role delete sends the profile id that is
     * current at that moment; it is null when the session has none.
     */
    private val profileId: Int?
        get() = userSessionFeatureApi.profileInfo().profileId?.toInt()

    /**
     * Also read fresh on each access and used only in the switch-address analytics.
     */
    private val userId: Long
        get() = userSessionFeatureApi.userSessionInfo().userId

    /**
     * Each call launches another collector, so calling it twice would post every list twice. A
     * thrown exception is only logged under this class's simple name (an empty message when the
     * throwable has none), and collection then stops.
     */
    fun collectAddresses() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ManageAddressViewModel::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            // Every emission is mapped and posted; postValue keeps only the last value if several
            // arrive before the main thread runs.
            personalizationFeatureApi.addressesListUseCase().collect {
                _profileList.postValue(profileMapper.mapUi(it))
            }
        }
    }

    /**
     * Fire-and-forget: the load result is ignored here, and failures are only logged by the
     * handler.
     */
    fun refresh() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ManageAddressViewModel::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            personalizationFeatureApi.loadPersonalizationAddressesUseCase()()
        }
    }

    /**
     * confirmed 0 withdraws a pending (unconfirmed) role request; no current flag is sent.
     */
    fun cancelProfileRoleRequest(item: ProfileUI.Unconfirmed) {
        // Built outside the coroutine, so profileId is read at the moment of the call, not when
        // the request runs.
        val role = RoleDelete(
            userId = item.userId,
            profileId = profileId,
            confirmed = 0
        )
        val params = bundleOf(
            Params.USER_ID.value to item.userId,
            Params.SOURCE.value to getSourceParam()
        )
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ManageAddressViewModel::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            // On success the list is reloaded before the snackbar is posted. On failure the
            // server's errorBodyMessage is shown when present, otherwise the generic error dialog.
            // No internet only fires onNoInternet and sends no analytics.
            when (val result = personalizationFeatureApi.deleteRoleUseCase()(role)) {
                is Result.Success -> {
                    refresh()
                    onMessage.postValue(R.string.profile_manage_address_message_address_canceled)
                    trackAnalyticsEvent(
                        ManageAddressesEvents.ADDRESS_MANAGEMENT_CANCEL_SERVICE_MANAGEMENT_REQUEST_SUCCESS,
                        params
                    )
                }

                is Result.Failure -> {
                    // showMessageAlert returns Unit, so the elvis branch runs only when
                    // errorBodyMessage is null.
                    result.errorBodyMessage?.run { showMessageAlert(this) } ?: showUnknownErrorAlert()
                    trackAnalyticsEvent(
                        ManageAddressesEvents.ADDRESS_MANAGEMENT_CANCEL_SERVICE_MANAGEMENT_REQUEST_FAIL,
                        params
                    )
                }

                is Result.NoInternet -> onNoInternet.call()
            }
        }
    }

    /**
     * Asks the server whether this user's contract is already available, then lets
     * handleCheckRequest pick switch, confirm dialog or new request; confirmAction is passed
     * through untouched to the confirm dialog.
     */
    fun checkRequestRole(
        userId: Int,
        confirmAction: (() -> Unit),
    ) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ManageAddressViewModel::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            when (val result = personalizationFeatureApi.checkRoleUseCase()(userId)) {
                is Result.Success -> {
                    handleCheckRequest(userId, result.value, confirmAction)
                }

                is Result.Failure -> {
                    result.errorBodyMessage?.run { showMessageAlert(this) } ?: showUnknownErrorAlert()
                }

                is Result.NoInternet -> onNoInternet.call()
            }
        }
    }

    /**
     * confirmed 1 removes a confirmed role; isCurrent is sent as 0/1 so the server knows whether
     * a contract switch is needed.
     */
    private fun deleteProfileRole(item: ProfileUI.Confirmed) {
        val role = RoleDelete(
            userId = item.userId,
            profileId = profileId,
            confirmed = 1,
            autoSwitchFromCurrent = item.isCurrent.toInt()
        )
        // The params bundle is built inside the coroutine here, so getSourceParam reads source
        // when the coroutine starts.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ManageAddressViewModel::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            val params = bundleOf(
                Params.USER_ID.value to item.userId,
                Params.SOURCE.value to getSourceParam()
            )
            when (val result = personalizationFeatureApi.deleteRoleUseCase()(role)) {
                is Result.Success -> {
                    val session = result.value
                    // Only deleting the current entry with a returned session switches the
                    // contract. Every other success, including a current entry with a null
                    // session, just reloads the list and shows the deleted snackbar.
                    if (item.isCurrent && session != null) {
                        changeContract(session, false)
                        // Stores the address of the confirmed entry whose userId equals the
                        // returned session's userId. If none matches or the list is null, the
                        // field becomes null and handleChangeRoleSuccess falls back to the
                        // snackbar.
                        setAddressForDeletedAlert(session.userId.toInt())
                    } else {
                        refresh()
                        onMessage.postValue(R.string.profile_manage_address_message_address_deleted)
                    }
                    trackAnalyticsEvent(
                        ManageAddressesEvents.ADDRESS_MANAGEMENT_DELETE_ADDRESS_SUCCESS,
                        params
                    )
                }

                is Result.Failure -> {
                    result.errorBodyMessage?.run { showMessageAlert(this) } ?: showUnknownErrorAlert()
                    trackAnalyticsEvent(
                        ManageAddressesEvents.ADDRESS_MANAGEMENT_DELETE_ADDRESS_FAIL,
                        params
                    )
                }

                is Result.NoInternet -> onNoInternet.call()
            }
        }
    }

    private fun requestRole(userId: Int) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ManageAddressViewModel::class.simpleName ?: "")
                    .w(throwable.message ?: String.empty())
            }
        ) {
            val params = bundleOf(
                Params.USER_ID.value to userId,
                Params.SOURCE.value to getSourceParam()
            )
            // A success only shows the "request sent" dialog; the list is not refreshed.
            val result = personalizationFeatureApi.requestRoleUseCase()(userId)
            when (result) {
                is Result.Success -> {
                    showRequestSentAlert()
                    trackAnalyticsEvent(
                        ManageAddressesEvents.ADDRESS_MANAGEMENT_SUBMIT_SERVICE_MANAGEMENT_REQUEST_SUCCESS,
                        params
                    )
                }

                is Result.Failure -> {
                    result.errorBodyMessage?.run { showMessageAlert(this) } ?: showUnknownErrorAlert()
                    trackAnalyticsEvent(
                        ManageAddressesEvents.ADDRESS_MANAGEMENT_SUBMIT_SERVICE_MANAGEMENT_REQUEST_FAIL,
                        params
                    )
                }

                is Result.NoInternet -> onNoInternet.call()
            }
        }
    }

    private fun handleCheckRequest(
        userId: Int,
        data: ContractAccessAvailability?,
        confirmAction: (() -> Unit),
    ) {
        // The server message is compared by exact text with CONFIRMED_BEFORE_MSG. If the access is
        // already confirmed, or no data came back, the contract is switched at once. A sent
        // request shows the confirm flow, and an unsent, not forbidden one is submitted. An unsent
        // but forbidden request does nothing.
        if (data == null || data.message == CONFIRMED_BEFORE_MSG) {
            changeContract(userId, false)
        } else {
            if (data.isRequestSent) {
                showRequestConfirmAlert(data, confirmAction)
            } else if (!data.isRequestSent && !data.isRequestForbidden) {
                requestRole(userId)
            }
        }
    }

    /**
     * Cancelling a pending request has no single-address guard, unlike showDeleteRoleAlert.
     */
    fun showCancelRoleAlert(item: ProfileUI.Unconfirmed) {
        trackAlert(Params.DELETE_ADDRESS)
        val state = dialogBuilder.buildDeleteRoleAlert(
            item.address,
            deleteAction = {
                cancelProfileRoleRequest(item)
                trackAlertBtn(Params.DELETE_ADDRESS, Params.DELETE)
            },
            cancelAction = { trackAlertBtn(Params.DELETE_ADDRESS, Params.CANCEL) }
        )
        dialogState.postValue(state)
    }

    fun showDeleteRoleAlert(item: ProfileUI.Confirmed) {
        // With exactly one confirmed entry, the single-address dialog is shown instead and nothing
        // is deleted.
        if (isSingleConfirmed()) return

        trackAlert(Params.DELETE_ADDRESS)
        val state = dialogBuilder.buildDeleteRoleAlert(
            item.address,
            deleteAction = {
                deleteProfileRole(item)
                trackAlertBtn(Params.DELETE_ADDRESS, Params.DELETE)
            },
            cancelAction = { trackAlertBtn(Params.DELETE_ADDRESS, Params.CANCEL) }
        )
        dialogState.postValue(state)
    }

    private fun isSingleConfirmed(): Boolean {
        // Example: two confirmed entries plus one pending gives a count of 2, so deletion is
        // allowed. A list with one confirmed entry and any number of pending ones blocks it. A
        // null list counts as 0 and is allowed.
        val singleRole = (profileList.value?.count { it is ProfileUI.Confirmed } ?: 0) == 1
        if (singleRole) {
            showSingleAddressAlert()
        }
        return singleRole
    }

    /**
     * The switch is started only from the dialog's change button; cancel just records the tap.
     */
    fun showChangeAddressAlert(userId: Int) {
        trackAlert(Params.SWITCH_ADDRESS)
        val state = dialogBuilder.buildChangeAddressAlert(
            changeAction = {
                trackAlertBtn(Params.SWITCH_ADDRESS, Params.SWITCH)
                changeContract(userId, false)
            },
            cancelAction = { trackAlertBtn(Params.SWITCH_ADDRESS, Params.CANCELLATION) }
        )
        dialogState.postValue(state)
    }

    fun showChangingAddressAlert() {
        val state = dialogBuilder.buildChangingAddressAlert()
        dialogState.postValue(state)
    }

    private fun dismissAlert() {
        dialogState.postValue(DialogState.Dismiss)
    }

    private fun showSingleAddressAlert() {
        trackAlert(Params.CAN_NOT_DELETE_SINGLE_ADDRESS)
        val state = dialogBuilder.buildSingleAddressAlert(
            okAction = { trackAlertBtn(Params.CAN_NOT_DELETE_SINGLE_ADDRESS, Params.ACCESSIBLY) }
        )
        dialogState.postValue(state)
    }

    private fun showUnknownErrorAlert() {
        trackAlert(Params.SOMETHING_WENT_WRONG)
        val state = dialogBuilder.buildUnknownAlert(
            okAction = { trackAlertBtn(Params.SOMETHING_WENT_WRONG, Params.ACCESSIBLY) }
        )
        dialogState.postValue(state)
    }

    private fun showMessageAlert(message: String) {
        trackAlert(Params.ERROR)
        val state = dialogBuilder.buildMessageAlert(
            message = message,
            okAction = { trackAlertBtn(Params.ERROR, Params.ACCESSIBLY) }
        )
        dialogState.postValue(state)
    }

    private fun showRequestSentAlert() {
        val state = dialogBuilder.buildRequestSentAlert()
        dialogState.postValue(state)
    }

    private fun showRequestConfirmAlert(
        data: ContractAccessAvailability,
        confirmAction: (() -> Unit),
    ) {
        // The confirm dialog, which runs confirmAction, is used only when a phone is present and
        // isRequestAllowedWithMessage is true. Otherwise the plain "request sent" dialog is shown.
        val state = if (data.phone.isNullOrEmpty() || !data.isRequestAllowedWithMessage) {
            dialogBuilder.buildRequestSentAlert()
        } else {
            dialogBuilder.buildRequestConfirmAlert(
                confirmAction = confirmAction
            )
        }
        dialogState.postValue(state)
    }

    /**
     * Consumes addressAfterDelete exactly once: the stored address is shown and cleared, so a
     * later role change shows the snackbar again.
     */
    fun handleChangeRoleSuccess() {
        addressAfterDelete?.let {
            showDeletedWithChangeAlert(it)
            addressAfterDelete = null
        } ?: run {
            dismissAlert()
            onMessage.postValue(R.string.profile_change_role_success_snack_bar_text)
        }
    }

    fun trackOpenScreen() {
        trackAnalyticsEvent(
            ManageAddressesEvents.ADDRESS_MANAGEMENT_SCREEN_VIEW,
            bundleOf(
                Params.SOURCE.value to getSourceParam()
            )
        )
    }

    fun trackSuccessSwitchAddress() {
        // Uses the session userId from the getter, not a list entry, so it reports whichever user
        // the session holds at the moment of the call.
        val params: Bundle = bundleOf(
            Params.USER_ID.value to userId,
            Params.SOURCE.value to getSourceParam()
        )
        trackAnalyticsEvent(
            ManageAddressesEvents.ADDRESS_MANAGEMENT_SWITCH_ADDRESS_SUCCESS,
            params
        )
    }

    fun trackFailedSwitchAddress() {
        val params: Bundle = bundleOf(
            Params.USER_ID.value to userId,
            Params.SOURCE.value to getSourceParam()
        )
        trackAnalyticsEvent(
            ManageAddressesEvents.ADDRESS_MANAGEMENT_SWITCH_ADDRESS_FAIL,
            params
        )
    }

    /**
     * Every alert is reported under one event name, distinguished by the MODULE value;
     * trackAlertBtn adds the BUTTON value for taps.
     */
    private fun trackAlert(name: Params) {
        val params: Bundle = bundleOf(Params.MODULE.value to name.value)
        trackAnalyticsEvent(
            ManageAddressesEvents.ADDRESS_MANAGEMENT_ALERT_SHOW,
            params
        )
    }

    private fun trackAlertBtn(name: Params, btn: Params) {
        val params: Bundle = bundleOf(
            Params.MODULE.value to name.value,
            Params.BUTTON.value to btn.value,
        )
        trackAnalyticsEvent(
            ManageAddressesEvents.ADDRESS_MANAGEMENT_ALERT_BUTTON_CLICK,
            params
        )
    }

    /**
     * Maps the opening screen to its analytics value, e.g. HOME_FRAGMENT gives
     * MAIN_SCREEN_BOT_SHEET. A null source or any other enum constant gives UNKNOWN.
     */
    private fun getSourceParam() = when (source) {
        ParentFragmentName.HOME_FRAGMENT -> Params.MAIN_SCREEN_BOT_SHEET.value
        ParentFragmentName.YARD_MAIN_FRAGMENT -> Params.YARD_SCREEN_BOT_SHEET.value
        ParentFragmentName.PROFILE_MAIN_FRAGMENT -> Params.PROFILE_SCREEN_BOT_SHEET.value
        ParentFragmentName.TECH_SUPPORT_FRAGMENT -> Params.SUPPORT_SCREEN_BOT_SHEET.value
        ParentFragmentName.PAY_ACCOUNT_FRAGMENT -> Params.PAY_SCREEN_BOT_SHEET.value
        ParentFragmentName.PERSONAL_ACCOUNT_FRAGMENT -> Params.PERSONAL_ACCOUNT_SCREEN_BOT_SHEET.value
        ParentFragmentName.PARENTAL_CONTROL_FRAGMENT -> Params.PARENT_CONTROL_SCREEN_BOT_SHEET.value
        ParentFragmentName.PROFILE_MAIN_FRAGMENT_MENU -> Params.PROFILE_SCREEN.value
        else -> Params.UNKNOWN.value
    }

    private fun setAddressForDeletedAlert(userId: Int) {
        val item = profileList.value?.find { profile ->
            (profile is ProfileUI.Confirmed) && (profile.userId == userId)
        }
        // The safe cast keeps the type checker satisfied after find; the predicate already ensures
        // a match is Confirmed.
        addressAfterDelete = (item as? ProfileUI.Confirmed)?.address
    }

    private fun showDeletedWithChangeAlert(address: String) {
        trackAlert(Params.ADDRESS_DELETED)
        val state = dialogBuilder.buildDeletedWithChangeAlert(
            address = address,
            okAction = { trackAlertBtn(Params.ADDRESS_DELETED, Params.ACCESSIBLY) }
        )
        dialogState.postValue(state)
    }

    companion object {
        /**
         * Compared with equals against the server's message text, so any change in wording or
         * whitespace on either side makes handleCheckRequest skip the direct-switch branch.
         */
        private const val CONFIRMED_BEFORE_MSG =
            "Профиль уже обладает подтвержденной ролью для указанного договора."
    }
}
