/*
 * Keeps the list of people who have permanent intercom access for one relay, and drives the screen
 * that shows it. A call to updateRelayId or loadInvitedUsers fetches the people through the
 * scenario and copies them into the private users list. setList then rebuilds the display rows
 * from that list, as an add row followed by one row per person, and posts them together with the
 * limit info and the visibility of the edit control. Deleting removes the person from the screen
 * first and puts them back if the revoke fails. Inviting posts a loading dialog and then a share
 * dialog or an error dialog.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import com.calmelor.extensions.safetyLaunch
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as RCommon
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_impl.data.model.YardUsersLimitInfo
import net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite.YardGrantInviteScenario
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite.GrantInviteStateBuilder
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.EditableListType
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class YardPermanentAccessViewModel @Inject constructor(
    private val scenario: YardGrantInviteScenario,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
    private val dialogStateBuilder: GrantInviteStateBuilder,
    private val userSession: UserSessionFeatureApi
) : ViewModel() {
    /**
     * Backing store for every rebuilt list; each row posted by setList is derived from it.
     */
    private val users = ArrayList<IntercomInvitedUser>()
    /**
     * Shows five placeholder rows until the first load posts real rows.
     */
    private val _list: MutableLiveData<List<EditableListType>> = MutableLiveData(getDefaultList())
    val list: LiveData<List<EditableListType>> = _list.immutable
    private val _inviteState = MutableLiveData<DialogState>()
    val inviteState: LiveData<DialogState> get() = _inviteState.immutable
    /**
     * Starts in the "can add" form; canAddUser posts a fresh value on every rebuild.
     */
    private val _userLimitInfo = MutableLiveData<YardUsersLimitInfo>(getLimitUsersInfo(true))
    val userLimitInfo = _userLimitInfo.immutable
    private val _isEditable = MutableLiveData(false)
    val isEditable = _isEditable.immutable
    private val _editVisibility = MutableLiveData(false)
    val editVisibility: LiveData<Boolean> = _editVisibility.immutable
    val onShareCode = SingleLiveEvent<Int>()
    val onDeleteMessage = SingleLiveEvent<String>()
    /**
     * While null, revoke and grant bodies use scenario.getMainRelayId() instead.
     */
    var relayId: String? = null

    internal fun updateRelayId(relayId: String?) {
        this.relayId = relayId
        loadInvitedUsers()
    }

    /**
     * A success with a null list changes nothing, so the placeholders stay. A failure or no
     * internet replaces everything with one AddDisabled row, which also hides the edit control
     * because the list size is 1.
     */
    internal fun loadInvitedUsers() {
        viewModelScope.safetyLaunch() {
            val result = scenario.loadInvitedUsers(relayId)
            result.doOnSuccess { invitedUsers ->
                invitedUsers?.let { addUsers(it) }
            }.doOnFailure {
                setDisabledList()
            }.doOnNoInternet {
                setDisabledList()
            }
        }
    }

    internal fun deleteUser(user: IntercomInvitedUser) {
        // The index is taken before removal so a failed revoke can reinsert the person at the same
        // position; it is -1 if the person is absent, and then restoreUser does nothing.
        val index = users.indexOf(user)
        // The person is removed from the screen before the request completes.
        removeUser(user)
        viewModelScope.safetyLaunch() {
            val model = getRevokeBody(user)
            // The success text is the default and is overwritten only in the failure branches.
            var deleteMessage = getDeleteMessage(true)
            val result = scenario.revokeInvite(model)
            result.apply {
                doOnSuccess {
                    // A reload brings the local list back in line with the server after the
                    // revoke.
                    loadInvitedUsers()
                    trackEvent(AnalyticsEvent.YARD_PERMANENT_REMOVE_OK)
                    trackScreen(ScreenEvent.YARD_PERMANENT_REMOVE_OK)
                }
                doOnFailure { message ->
                    deleteMessage = getDeleteUserError()
                    restoreUser(index, user)
                }
                doOnNoInternet {
                    deleteMessage = getDeleteUserError()
                    restoreUser(index, user)
                }
            }
            // Posted after the branches run, so a failed revoke carries the error text set above.
            onDeleteMessage.postValue(deleteMessage)
        }
        // The click is tracked at once, before the coroutine's result is known.
        trackEvent(AnalyticsEvent.YARD_PERMANENT_REMOVE_CLICK)
        trackScreen(ScreenEvent.YARD_PERMANENT_REMOVE_CLICK)
    }

    internal fun inviteUser(name: String, phone: String) {
        viewModelScope.safetyLaunch() {
            // The loading dialog appears before the grant request starts.
            _inviteState.postValue(dialogStateBuilder.buildLoadingState())
            val model = getInviteBody(name, phone)
            val result = scenario.grantInvite(model)
            result.apply {
                doOnSuccess { code ->
                    onInviteSuccess(code)
                }
                doOnFailure { message ->
                    onInviteError()
                }
                doOnNoInternet {
                    onInviteError()
                }
            }
        }
    }

    private fun onInviteSuccess(code: String?) {
        // The returned code is parsed to an Int for the share dialog, and then the list reloads to
        // include the new person.
        _inviteState.postValue(getShareDialogState(code!!.toInt()))
        loadInvitedUsers()
        trackEvent(AnalyticsEvent.YARD_PERMANENT_CONTACT_ADD_OK)
        trackScreen(ScreenEvent.YARD_PERMANENT_CONTACT_ADD_OK)
    }

    private fun onInviteError() {
        _inviteState.postValue(dialogStateBuilder.buildErrorState())
        trackEvent(AnalyticsEvent.YARD_PERMANENT_CONTACT_ADD_FAIL)
        trackScreen(ScreenEvent.YARD_PERMANENT_CONTACT_ADD_FAIL)
    }

    private fun addUsers(list: List<IntercomInvitedUser>) {
        users.clear()
        users.addAll(list)
        // Rebuilds the rows in the current edit mode.
        setList(_isEditable.value)
    }

    private fun removeUser(user: IntercomInvitedUser) {
        users.remove(user)
        setList(_isEditable.value)
    }

    private fun restoreUser(index: Int, user: IntercomInvitedUser) {
        if (index >= 0 && !users.contains(user)) {
            // The contains check stops a duplicate if a reload has already returned the person.
            // minOf clamps the position if the list has shrunk; for example, index 3 with 2 users
            // left inserts at 2, the end.
            users.add(minOf(index, users.size), user)
            setList(_isEditable.value)
        }
    }

    /**
     * For example, two users while not editing gives [AddEnabled, User, User].
     */
    private fun setList(isEditable: Boolean?) {
        val items = arrayListOf<EditableListType>()
        val addListItem = getAddListItem()
        items.add(addListItem)
        val listItems = getListItems(isEditable)
        items.addAll(listItems)
        postList(items)
    }

    private fun setDisabledList() {
        postList(listOf(EditableListType.AddDisabled))
    }

    private fun postList(list: List<EditableListType>) {
        _list.postValue(list)
        // The edit control shows only when at least one person row follows the add row.
        _editVisibility.postValue(list.size > 1)
    }

    private fun getAddListItem(): EditableListType {
        // canAddUser also posts the limit info, so every rebuild refreshes it.
        return if (canAddUser(users.size)) {
            EditableListType.AddEnabled
        } else {
            EditableListType.AddDisabled
        }
    }

    private fun getListItems(isEditable: Boolean?): List<EditableListType> {
        return users.map {
            // Only an explicit false gives plain rows; a null state gives editing rows.
            if (isEditable == false) {
                EditableListType.User(it)
            } else
                EditableListType.UserEditing(it)
        }
    }

    private fun canAddUser(size: Int): Boolean {
        // With the limit of 5, four users gives true and five gives false, which switches to the
        // "full" text and the negative colour.
        val canAdd = size < USERS_LIMIT
        _userLimitInfo.postValue(getLimitUsersInfo(canAdd))
        return canAdd
    }

    internal fun toggleEditing() {
        // A null value is treated as already on, so this yields false. The new value goes straight
        // to setList because postValue updates _isEditable later.
        val isEditable = _isEditable.value?.let { !it } ?: false
        _isEditable.postValue(isEditable)
        setList(isEditable)

        if(isEditable) {
            trackEvent(AnalyticsEvent.YARD_PERMANENT_CHANGE_CLICK)
            trackScreen(ScreenEvent.YARD_PERMANENT_CHANGE_CLICK)
        } else {
            trackEvent(AnalyticsEvent.YARD_PERMANENT_CHANGE_DONE)
            trackScreen(ScreenEvent.YARD_PERMANENT_CHANGE_DONE)
        }
    }

    internal fun finishEditing() {
        // Does nothing when not editing, which avoids a needless rebuild.
        if (_isEditable.value == true) {
            _isEditable.postValue(false)
            setList(false)
        }
    }

    /**
     * The share delegate forwards the dialog's Int message to onShareCode and tracks the click;
     * the close delegate only tracks.
     */
    fun getShareDialogState(code: Int): DialogState.Question =
        dialogStateBuilder.setShareDelegate { message ->
            onShareCode.postValue(message)
            trackEvent(AnalyticsEvent.YARD_PERMANENT_CODE_SHARE_CLICK)
            trackScreen(ScreenEvent.YARD_PERMANENT_CODE_SHARE_CLICK)
        }
            .setCloseDelegate {
                trackEvent(AnalyticsEvent.YARD_PERMANENT_CODE_CLOSE_CLICK)
                trackScreen(ScreenEvent.YARD_PERMANENT_CODE_CLOSE_CLICK)
            }
            .buildShareState(code)

    private suspend fun getRevokeBody(user: IntercomInvitedUser): IntercomRevokeDto {
        // Falls back to the main relay when no relay id is set.
        val relayId = relayId ?: scenario.getMainRelayId()
        // A person with a null phone is sent with an empty string in the phone list.
        return IntercomRevokeDto(
            relayId,
            arrayListOf(user.phone ?: String.empty()),
            user.userId
        )
    }

    private suspend fun getInviteBody(name: String, phone: String): IntercomGrantDto {
        val relayId = relayId ?: scenario.getMainRelayId()
        return IntercomGrantDto(relayId, arrayListOf(phone), name)
    }

    private fun getLimitUsersInfo(isEnable: Boolean): YardUsersLimitInfo {
        // The text and the colour both switch on the same flag.
        val message =
            if (isEnable) R.string.yard_code_grant_permanent_list_size else R.string.yard_code_grant_permanent_list_size_full
        val color =
            if (isEnable) RCommon.color.colorTextTertiary else RCommon.color.colorTextNegative
        return YardUsersLimitInfo(resourceProvider.string(message), resourceProvider.color(color))
    }

    private fun getDeleteUserError(): String {
        // Tracking happens as a side effect of building the error text, so only the failure
        // branches record a remove failure.
        trackEvent(AnalyticsEvent.YARD_PERMANENT_REMOVE_FAIL)
        trackScreen(ScreenEvent.YARD_PERMANENT_REMOVE_FAIL)
        return getDeleteMessage(false)
    }

    private fun getDeleteMessage(isSuccess: Boolean): String {
        return resourceProvider.string(if (isSuccess) R.string.yard_code_grant_permanent_delete else R.string.yard_code_grant_permanent_error_delete)
    }

    private fun getDefaultList(): List<EditableListType> {
        return listOf(
            EditableListType.Placeholder,
            EditableListType.Placeholder,
            EditableListType.Placeholder,
            EditableListType.Placeholder,
            EditableListType.Placeholder
        )
    }

    /**
     * Events are tracked synchronously, while trackScreen runs in a coroutine.
     */
    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        viewModelScope.safetyLaunch() {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    /**
     * Возвращает шаблон для расшаривания
     * */
    fun getSharingMessage(code: Int, address: String?): String {
        // A given address takes precedence over the session address; the template takes the
        // address, then the code.
        return resourceProvider.string(
            R.string.yard_code_grant_permanent_code_copy,
            address ?: getUserAddress(),
            code
        )
    }

    private fun getUserAddress(): String {
        // With no building the fallback text is returned, even when an entrance is known.
        val getAddress = userSession.addressUserInfo.invoke()
        val building = getAddress.address?.buildingString
        val entrance = getAddress.address?.flat?.podjezd
        val entranceFormatted = entrance?.let {
            resourceProvider.string(R.string.yard_code_grant_permanent_code_entrance, it)
        } ?: String.empty()
        // The building text and the formatted entrance are joined with no separator; with no
        // entrance only the building remains.
        return building?.let { "$it$entranceFormatted" }
            ?: resourceProvider.string(R.string.yard_code_grant_temporary_copy_address)
    }

    companion object {
        /**
         * The most people allowed before the add row becomes disabled.
         */
        private const val USERS_LIMIT = 5
    }
}
