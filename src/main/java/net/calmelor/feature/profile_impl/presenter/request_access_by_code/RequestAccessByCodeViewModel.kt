/*
 * Loads the users on an address, keeps one of them selected, checks whether that user can request
 * a role and then sends the request, posting each result to LiveData. loadUsersOnAddress must
 * succeed first: it fills the list behind getBottomSheetContracts and picks the first user as the
 * default selection that requestRole reads. Failures in all three calls go through
 * showUnknownError into dialogState, and NoInternet results fire onNoInternet. Analytics for
 * alerts are built from whichever contract is selected when the event happens.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.feature.profile_impl.presenter.request_access_by_code.dialog.RequestAccessByCodeDialogBuilder
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserOnAddress
import net.calmelor.common.presentation.livedata.SingleLiveEvent

class RequestAccessByCodeViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val dialogBuilder: RequestAccessByCodeDialogBuilder,
) : BaseProfileViewModel() {

    /**
     * Starts null and is set either by the first loaded user or by a bottom sheet pick through
     * setContract.
     */
    private val _selectedContract = MutableLiveData<UserOnAddress?>(null)
    val selectedContract = _selectedContract.immutable

    private val _checkRequestRole = MutableLiveData<ContractAccessAvailability>()
    val checkRequestRole = _checkRequestRole.immutable

    private val _requestRole = MutableLiveData<RoleRequestResponse>()
    val requestRole = _requestRole.immutable

    /**
     * Only holds what setAddress posts; nothing in this class reads it.
     */
    private val _address = MutableLiveData(String.empty())
    val address = _address.immutable

    /**
     * Fired with no payload whenever any of the three use cases returns NoInternet.
     */
    val onNoInternet = SingleLiveEvent<Unit?>()

    /**
     * Backs getBottomSheetContracts and stays empty until a successful load, so the bottom sheet
     * has no items before then.
     */
    private var userOnAddress = emptyList<UserOnAddress>()

    val dialogState = SingleLiveEvent<DialogState>()

    fun loadUsersOnAddress(flatId: Int) {
        // Exceptions thrown inside the coroutine are only logged as warnings under the class name
        // tag, so no dialog or NoInternet event is shown for them.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(RequestAccessByCodeViewModel::class.simpleName ?: String.empty())
                    .w(
                        throwable.message ?: String.empty(),
                    )
            },
        ) {
            when (val result = personalizationFeatureApi.usersOnAddressUseCase.invoke(flatId)) {
                is Result.Success -> {
                    // A null value leaves the list and the selection unchanged, while an empty
                    // list posts a null selection and clears the list.
                    result.value?.let { users ->
                        _selectedContract.postValue(users.firstOrNull())
                        userOnAddress = users
                    }
                }

                is Result.Failure -> {
                    // Shows the shared error alert and its analytics event, and leaves the user
                    // list as it was.
                    showUnknownError()
                }

                is Result.NoInternet -> {
                    onNoInternet.call()
                }
            }
        }
    }

    fun checkRequestRole(selectedUserId: Int) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(RequestAccessByCodeViewModel::class.simpleName ?: String.empty())
                    .w(
                        throwable.message ?: String.empty(),
                    )
            },
        ) {
            when (val result = personalizationFeatureApi.checkRoleUseCase().invoke(selectedUserId)) {
                is Result.Success -> {
                    _checkRequestRole.postValue(result.value)
                }

                is Result.Failure -> {
                    showUnknownError()
                }

                is Result.NoInternet -> {
                    onNoInternet.call()
                }
            }
        }
    }

    fun requestRole() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(RequestAccessByCodeViewModel::class.simpleName ?: String.empty())
                    .w(
                        throwable.message ?: String.empty(),
                    )
            },
        ) {
            // If nothing is selected yet, for example before loading finishes, the request is
            // dropped without any dialog or event.
            val selectedUserOnAddress = selectedContract.value ?: return@launch
            when (val result = personalizationFeatureApi.requestRoleUseCase().invoke(selectedUserOnAddress.userId)) {
                is Result.Success -> {
                    // A successful result with a null body posts nothing, so observers get no
                    // signal.
                    result.value?.let { _requestRole.postValue(it) }
                }

                is Result.Failure -> {
                    showUnknownError()
                }

                is Result.NoInternet -> {
                    onNoInternet.call()
                }
            }
        }
    }

    fun setAddress(address: String) {
        _address.postValue(address)
    }

    /**
     * Maps each loaded contract to one action. The check icon is set only where the userId matches
     * the current selection, so with three contracts and the second one selected, only the second
     * is checked. The list is rebuilt on every call.
     */
    fun getBottomSheetContracts() =
        userOnAddress.map { contract ->

            BottomSheetActionType.BottomSheetActionWithIcon(
                text = resourceProvider.string(R.string.profile_request_access_by_code_contract, contract.accountNum, contract.name),
                icon = BottomSheetIcon.CheckIcon(contract.userId == selectedContract.value?.userId),
                requiredDismiss = true,
                onClick = { setContract(contract) },
            )
        }

    /**
     * Tracks a view event tagged ALREADY_HAVE_ACCESS. Each button then tracks a click with
     * TYPE_BUTTON set to FOLLOW or STAY, and only the confirm button runs the caller's action.
     */
    fun showHasAccessAlert(confirmAction: () -> Unit) {
        trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ALERT_VIEW, getAlertAnalyticsParams(Params.ALREADY_HAVE_ACCESS))
        val dialogState = dialogBuilder.buildHasAccessAlert(
            confirmAction = {
                trackAnalyticsEvent(
                    GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ALERT_BUTTON_CLICK,
                    getAlertAnalyticsParams(Params.ALREADY_HAVE_ACCESS).apply { putString(Params.TYPE_BUTTON.value, Params.FOLLOW.value) },
                )
                confirmAction()
            },
            stayAction = {
                trackAnalyticsEvent(
                    GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ALERT_BUTTON_CLICK,
                    getAlertAnalyticsParams(Params.ALREADY_HAVE_ACCESS).apply { putString(Params.TYPE_BUTTON.value, Params.STAY.value) },
                )
            },
        )
        this.dialogState.postValue(dialogState)
    }

    /**
     * Unlike the other alerts, this one tracks no analytics.
     */
    fun showRequestSentAlert() {
        val dialogState = dialogBuilder.buildRequestSentAlert()
        this.dialogState.postValue(dialogState)
    }

    private fun setContract(user: UserOnAddress) {
        // Posting a new selection changes which item getBottomSheetContracts checks next time and
        // which userId requestRole sends.
        _selectedContract.postValue(user)
        trackAnalyticsEvent(
            GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ACCOUNT_BOTTOM_SHEET_CLICK,
            bundleOf(Params.ACCOUNT.value to user.accountNum),
        )
    }

    /**
     * Shared failure path for all three use cases: it tracks a SOMETHING_WENT_WRONG view, and the
     * OK button tracks its own click.
     */
    private fun showUnknownError() {
        trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ALERT_VIEW, getAlertAnalyticsParams(Params.SOMETHING_WENT_WRONG))
        val dialogState = dialogBuilder.buildUnknownAlert(
            okAction = {
                trackAnalyticsEvent(
                    GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ALERT_BUTTON_CLICK,
                    getAlertAnalyticsParams(Params.SOMETHING_WENT_WRONG).apply { putString(Params.TYPE_BUTTON.value, Params.OK.value) },
                )
            },
        )

        this.dialogState.postValue(dialogState)
    }

    private fun getAlertAnalyticsParams(type: Params): Bundle {
        // Read when the event fires, so click events record the selection at click time. With no
        // selection, the user id and account entries are null.
        val user = selectedContract.value
        return bundleOf(
            Params.ACCESS_USER_ID.value to user?.userId,
            Params.ACCOUNT.value to user?.accountNum,
            Params.TYPE_ALERT.value to type.value,
        )
    }
}
