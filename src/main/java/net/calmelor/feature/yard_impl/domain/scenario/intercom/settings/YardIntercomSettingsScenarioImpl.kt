/*
 * Builds the intercom settings screens as reactive lists of YardSettingsType rows and carries out
 * the user's changes to those settings. settingsList merges own and shared intercoms, call and
 * ringtone availability, relay state, the VoIP flag and the stored ringtone into one ordered list
 * through getMappedItems. settingsIntercomsList switches between the combined cached intercom
 * groups and a remote search, driven by searchQuery. relayInfo is the state both lists read to
 * mark which intercom's relay is chosen and whether its rows are enabled, and each open-service
 * change resets it through setRelayIdWithDebounce. Toggles write to NotificationServiceHelper or
 * AppPreferences, and the VoIP toggle also pushes into isVoipChecked so that settingsList
 * re-emits.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.settings

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

import com.calmelor.extensions.empty

import java.io.File

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingBtnDto
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingPanelDto
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingSwitchDto
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsBtnType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsSwitchType
import net.calmelor.feature.yard_impl.data.model.intercom.RelayInfo
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCase
import net.calmelor.feature.yard_impl.utils.NotificationServiceHelper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common.utils.combine as combineFlows
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils

internal class YardIntercomSettingsScenarioImpl @Inject constructor(
    private val remoteConfig: RemoteSettingsConfigManager,
    private val resourceProvider: ResourceProvider.Extension,
    private val getIntercomsUseCase: GetIntercomsUseCase,
    private val servicesAccessScenario: YardServicesAccessScenario,
    private val accessInfoUseCase: GetAccessInfoUseCase,
    private val yardBlockingLoader: YardBlockingLoader,
    private val notificationServiceHelper: NotificationServiceHelper,
    private val getSharedIntercomsUseCase: GetSharedIntercomsUseCase,
    private val searchIntercomsUseCase: SearchIntercomsUseCase,
    private val callFeatureApi: CallFeatureApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val appPreferences: AppPreferences,
) : YardIntercomSettingsScenario {

    companion object {
        /**
         * Milliseconds that relayInfo stays disabled after the last relay change before
         * setRelayIdWithDebounce enables it again.
         */
        private const val DEBOUNCE_DELAY = 1000L
        /**
         * Number of intercom rows in the panel block of settingsList. Having more intercoms than
         * this adds the show-all button text to the panel header.
         */
        private const val MAX_PANEL_SIZE = 2
    }

    /**
     * A replay of one keeps the latest query for each new collector of settingsIntercomsList.
     * DROP_OLDEST means tryEmit never fails, so setSearchQuery works from non-suspending code. The
     * seed gives collectors a query before setSearchQuery is first called.
     */
    private val searchQuery = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(String.empty()) }

    /**
     * Set only as a side effect of getCachedIntercomsList through checkIfSearchNeeded, so it
     * updates only while that list is being collected.
     */
    override val needSearchView = MutableStateFlow(false)

    /**
     * Seeded from the preference. Later changes from toggleVideoCalls are pushed here so that
     * collectors see them at once.
     */
    private val isVoipChecked = MutableStateFlow(appPreferences.isVoipEnabled)

    /**
     * Holds only the latest re-enable timer, which each new relay change cancels.
     */
    private var relayDebounceJob: Job? = null

    /**
     * Starts from the relay id stored by NotificationServiceHelper. Every intercom row built by
     * mapIntercomsList reads this value, and both list flows combine or collect it, so rows
     * re-render whenever it changes.
     */
    val relayInfo = MutableStateFlow(RelayInfo(notificationServiceHelper.relayId))

    private fun isAbonentRoommate(): Boolean {
        val sessionInfo = userSessionFeatureApi.userSessionInfo()
        // Comparing with true treats a missing roommate flag as not a roommate. The user must also
        // be of type ABONENT.
        return sessionInfo.isRoommate == true
                && sessionInfo.user?.abonentType == AbonentType.ABONENT
    }

    override fun needOpenServiceAlert(relayId: String): Boolean {
        val storedId = notificationServiceHelper.relayId
        // True only when a relay is already stored and a different one is requested. For example,
        // stored "A" with request "B" gives true, while an empty stored id or a request for "A"
        // gives false.
        return storedId.isNotEmpty() && relayId != storedId
    }

    override fun enableOpenService(relayId: String, address: String) = with(notificationServiceHelper) {
        // A helper that already has an address gets its relay refreshed; otherwise the service is
        // started.
        if (hasAddress) {
            refreshServiceOpenRelay(relayId, address)
        } else {
            startServiceOpenRelay(relayId, address)
        }
        // Runs after the helper call, so the relay id that setRelayIdWithDebounce reads comes from
        // the helper's state after the start or refresh.
        setRelayIdWithDebounce()
    }

    override fun disableOpenService() {
        notificationServiceHelper.stopServiceOpenRelay()
        setRelayIdWithDebounce()
    }

    override fun setRelayId() {
        setRelayIdWithDebounce()
    }

    // Publishes the current relay as disabled, then enables it after the debounce delay
    fun setRelayIdWithDebounce() {
        // Publishing a disabled state first keeps the panel rows inactive while the change
        // settles. The relay id is read from the helper again on every call.
        relayInfo.update { RelayInfo(notificationServiceHelper.relayId, false) }

        // Cancelling restarts the timer, so a burst of calls keeps the rows disabled until one
        // DEBOUNCE_DELAY after the last call.
        relayDebounceJob?.cancel()
        relayDebounceJob = CoroutineScope(Dispatchers.Default).launch {
            delay(DEBOUNCE_DELAY)
            // copy keeps the relay id that the disable step published and flips only isEnabled.
            relayInfo.update { it.copy(isEnabled = true) }
        }
    }

    override fun setSearchQuery(query: String) {
        // tryEmit cannot fail here because the buffer drops the oldest value on overflow.
        searchQuery.tryEmit(query)
    }

    /**
     * This is a getter, so each access builds a new flow. flatMapLatest cancels a running search,
     * including its relayInfo collection, as soon as a newer query arrives.
     */
    override val settingsIntercomsList: Flow<UIState<List<YardSettingsType>>> get() = searchQuery
        .flatMapLatest { query ->
            if (query.isEmpty()) getCachedIntercomsList() else searchIntercoms(query)
        }

    private fun searchIntercoms(query: String): Flow<UIState<List<YardSettingsType.SettingPanel>>> =
        flow {
            // Loading goes out before the suspending search so the screen can show progress.
            emit(UIState.Loading)

            val result = searchIntercomsUseCase(query)

            if (result is Result.Success) {
                // A success whose value is null emits nothing after Loading.
                result.value?.let { intercoms ->
                    relayInfo.transform { relayInfo ->
                        val items = mapIntercomsList(intercoms, relayInfo, intercoms.lastIndex)
                        // The same search results are re-mapped on every relayInfo change. A state
                        // flow never completes, so this collection lasts until flatMapLatest
                        // switches to another query. Passing intercoms.lastIndex drops the divider
                        // from the last row only.
                        emit(items)
                    }.collect { items ->
                        emit(UIState.Success(items))
                    }
                }
            }

            // Failure and NoInternet each become a Failure state with its own message string.
            if (result is Result.Failure) {
                emit(UIState.Failure(resourceProvider.string(R.string.yard_intercoms_search_error)))
            }

            if (result is Result.NoInternet) {
                emit(UIState.Failure(resourceProvider.string(R.string.yard_no_internet)))
            }
        }

    /**
     * Re-emits whenever own intercoms, shared intercoms or relayInfo change, and rebuilds the
     * whole list each time.
     */
    private fun getCachedIntercomsList() = combine(
        getIntercomsUseCase(),
        getSharedIntercomsUseCase(),
        relayInfo
    ) { intercoms, sharedIntercoms, relayInfo ->
        val items = mutableListOf<YardSettingsType>()

        // Each group is added only if its list is non-empty. Own intercoms come first with
        // spacing_l padding, and shared ones follow with spacing_m.
        addIntercomsGroup(
            items = items,
            intercomsList = intercoms,
            panelRelayInfo = relayInfo,
            groupTitleRes = R.string.yard_main_intercom_label,
            padding = CoreCommonUiR.dimen.spacing_l
        )
        addIntercomsGroup(
            items = items,
            intercomsList = sharedIntercoms,
            panelRelayInfo = relayInfo,
            groupTitleRes = R.string.yard_shared_intercom_label,
            padding = CoreCommonUiR.dimen.spacing_m
        )
        // Counts both lists together. For example, 3 own plus 2 shared against a remote size of 5
        // turns the search view on.
        checkIfSearchNeeded(
            intercomsSize = intercoms.size,
            sharedIntercomsSize = sharedIntercoms.size
        )

        items.toImmutableList()
        UIState.Success(items)
    }

    /**
     * Also a getter. Whenever any of the seven sources emits, getMappedItems runs again, and it
     * suspends on SIP authentication whenever smart settings are shown.
     */
    override val settingsList: Flow<ImmutableList<YardSettingsType>> get() = combineFlows(
        getIntercomsUseCase(),
        getSharedIntercomsUseCase(),
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_CALL),
        getRingtoneAvailability(),
        relayInfo,
        isVoipChecked,
        appPreferences.incomingSipRingtonePathFlow(),
        ::getMappedItems,
    )

    override fun toggleSound(isChecked: Boolean) {
        // Nothing here makes settingsList re-emit. getSoundItem reads the helper again whenever
        // settingsList recomputes for another reason.
        notificationServiceHelper.setSoundEnabled(isChecked)
    }

    override fun toggleVideoCalls(isChecked: Boolean) {
        // The preference stores the choice, and the state flow makes settingsList re-emit with it.
        // The call state updater runs only after both are set.
        appPreferences.isVoipEnabled = isChecked
        isVoipChecked.value = isChecked
        callFeatureApi.callStateUpdater().update()
    }

    override fun saveIncomingSipRingtonePath(absolutePath: String, songName: String?) {
        // Without a yard subscription, the stored path and name are left unchanged.
        if (!appPreferences.yardHasSubscription) return

        val oldPath = appPreferences.incomingSipRingtoneAbsolutePath
        appPreferences.incomingSipRingtoneAbsolutePath = absolutePath
        appPreferences.setIncomingSipSongName(songName)

        // Only a different old path is deleted, so a re-saved file survives. Saving the same path
        // twice leaves the file in place, while saving a new path removes the previous file.
        if (oldPath != null && oldPath != absolutePath) {
            File(oldPath).delete()
        }
    }

    override fun clearIncomingSipRingtone() {
        val oldPath = appPreferences.incomingSipRingtoneAbsolutePath
        // Unlike saving, clearing does not check for a subscription.
        appPreferences.incomingSipRingtoneAbsolutePath = null
        appPreferences.setIncomingSipSongName(null)

        if (oldPath != null) {
            File(oldPath).delete()
        }
    }

    /**
     * testCallUseCase() returns a use case, which is then invoked, hence the double call.
     */
    override suspend fun makeTestCall(): Result<TestCallData> = callFeatureApi.testCallUseCase()()

    private suspend fun actualizeSip() {
        callFeatureApi.tdAuthenticator().auth()
    }

    private fun getInviteItem() = YardSettingsType.SettingBtn(
        IntercomSettingBtnDto(
            type = IntercomSettingsBtnType.INVITE,
            title = R.string.yard_settings_invite_title,
            subtitle = R.string.yard_settings_invite_subtitle,
            btnText = R.string.yard_settings_invite_btn,
        )
    )

    /**
     * No button text is passed unless there are more intercoms than MAX_PANEL_SIZE.
     */
    private fun getPanelItem(showBtn: Boolean) = YardSettingsType.SettingBtn(
        IntercomSettingBtnDto(
            type = IntercomSettingsBtnType.PANEL,
            title = R.string.yard_settings_panel_title,
            subtitle = R.string.yard_settings_panel_subtitle,
            btnText = if (showBtn) R.string.yard_description_all else null,
            showDivider = false,
        )
    )

    private fun getTestCallItem(callsAvailability: YardServicesAvailability) =
        YardSettingsType.SettingBtn(IntercomSettingBtnDto(
            type = IntercomSettingsBtnType.TEST_CALL,
            title = R.string.yard_settings_test_call_title,
            subtitle = R.string.yard_settings_test_call_subtitle,
            btnText = R.string.yard_settings_test_call_btn,
            availability = callsAvailability,
        ))

    private fun getSoundItem(showDivider: Boolean) = YardSettingsType.SettingSwitch(
        IntercomSettingSwitchDto(
            type = IntercomSettingsSwitchType.SOUND,
            title = R.string.yard_settings_sound_title,
            subtitle = R.string.yard_settings_sound_subtitle,
            isChecked = notificationServiceHelper.isSoundEnabled(),
            showDivider = showDivider,
        )
    )

    /**
     * The divider under the calls switch follows isMiUi, matching the Xiaomi row that
     * addSmartIntercomSettings adds only on MIUI.
     */
    private fun getVideoCallsItem(callsAvailability: YardServicesAvailability, isVoipChecked: Boolean) =
        YardSettingsType.SettingSwitch(
            IntercomSettingSwitchDto(
                type = IntercomSettingsSwitchType.CALLS,
                title = R.string.yard_settings_calls_title,
                subtitle = R.string.yard_settings_calls_subtitle,
                isChecked = isVoipChecked,
                availability = callsAvailability,
                showDivider = IntercomUtils.isMiUi,
            )
        )

    private fun getSipRingtoneItem(
        ringtoneName: String?,
        path: String?,
        availability: YardServicesAvailability,
    ): YardSettingsType.SettingSipRingtone {
        // The default subtitle is used when ringtones are unavailable or no path is stored.
        // Otherwise only the file name is shown, so a path ending in tone.mp3 gives tone.mp3.
        val subtitleText = if (!availability.isAvailable || path.isNullOrEmpty()) {
            resourceProvider.string(CoreCommonUiR.string.yard_settings_sip_ringtone_subtitle_default)
        } else {
            resourceProvider.string(
                CoreCommonUiR.string.yard_settings_sip_ringtone_subtitle_custom,
                File(path).name
            )
        }
        return YardSettingsType.SettingSipRingtone(
            ringtoneName = ringtoneName,
            summaryText = subtitleText,
            availability = availability,
        )
    }

    private fun getRingtoneAvailability() = accessInfoUseCase
        .invoke()
        .map { accessInfo ->
            val hasSubscription = accessInfo?.hasSubscription ?: true
            // Only an unsubscribed roommate abonent gets the ROOMMATE blocking info; every other
            // case uses INTERCOM_RINGTONE.
            val blockType = when {
                hasSubscription -> YardBlockingType.INTERCOM_RINGTONE
                isAbonentRoommate() -> YardBlockingType.ROOMMATE
                else -> YardBlockingType.INTERCOM_RINGTONE
            }
            YardServicesAvailability(
                isAvailable = hasSubscription,
                blockingInfo = yardBlockingLoader.getBlockingInfo(blockType)
            )
        }

    private suspend fun getSipItem(): YardSettingsType.SettingSip {
        // Authentication is awaited before the SIP account is read, and this suspension happens
        // inside each settingsList emission that shows smart settings.
        actualizeSip()
        return YardSettingsType.SettingSip(
            login = resourceProvider.string(
                R.string.yard_settings_sip_login,
                VoipPreferences.getSipAccount()?.login ?: String.empty()
            )
        )
    }

    private suspend fun getMappedItems(
        intercoms: List<DomofonRelays>,
        sharedIntercoms: List<DomofonRelays>,
        callsAvailability: YardServicesAvailability,
        ringtoneAvailability: YardServicesAvailability,
        panelRelayInfo: RelayInfo,
        isVoipChecked: Boolean,
        ringtone: Pair<String?, String?>,
    ): ImmutableList<YardSettingsType> {
        // The invite row always comes first. The panel block follows, then either the smart
        // settings or a single sound switch.
        val items = mutableListOf<YardSettingsType>(getInviteItem())
        // Smart settings appear when VoipPreferences.hasBeward() is true or the remote setting
        // enables them for all users.
        val showSmartIntercomSettings = VoipPreferences.hasBeward() || remoteConfig.getIntercomVoipSettingForAll()

        addPanelSettings(items, intercoms, sharedIntercoms, panelRelayInfo)

        if (showSmartIntercomSettings) {
            addSmartIntercomSettings(
                items = items,
                callsAvailability = callsAvailability,
                ringtoneAvailability = ringtoneAvailability,
                isVoipChecked = isVoipChecked,
                ringtonePath = ringtone.first,
                ringtoneName = ringtone.second,
            )
        } else {
            // No rows follow it, so the sound switch is built without a divider.
            items.add(getSoundItem(showDivider = false))
        }

        return items.toImmutableList()
    }

    private fun addPanelSettings(
        items: MutableList<YardSettingsType>,
        intercoms: List<DomofonRelays>?,
        sharedIntercoms: List<DomofonRelays>?,
        panelRelayInfo: RelayInfo
    ) {
        val intercomsCount = intercoms?.size ?: 0
        val sharedIntercomsCount = sharedIntercoms?.size ?: 0
        val fullCount = intercomsCount + sharedIntercomsCount

        // With no intercoms at all, not even the panel header is added.
        if (fullCount == 0) return
        val showMoreBtn = fullCount > MAX_PANEL_SIZE
        items.add(getPanelItem(showMoreBtn))

        // Own intercoms fill the panel first, shared ones take the remaining slots
        intercoms?.take(MAX_PANEL_SIZE)?.let { list ->
            items.addAll(mapIntercomsList(list, panelRelayInfo, lastIndex = 1))
        }

        // For example, 1 own and 3 shared give a fullCount of 4, so the header gets the show-all
        // text. The own row is index 0 and has a divider. One shared slot is then filled with
        // firstIndex 1, and since 0 + 1 equals lastIndex 1, that row has no divider.
        val sharedSlots = MAX_PANEL_SIZE - intercomsCount
        // The check also prevents take from getting a negative count, which throws; for example, 3
        // own intercoms give sharedSlots of -1.
        if (intercomsCount < MAX_PANEL_SIZE) {
            sharedIntercoms?.take(sharedSlots)?.let { sharedList ->
                items.addAll(mapIntercomsList(sharedList, panelRelayInfo, lastIndex = 1, firstIndex = intercomsCount))
            }
        }
    }

    private fun addIntercomsGroup(
        items: MutableList<YardSettingsType>,
        intercomsList: List<DomofonRelays>?,
        panelRelayInfo: RelayInfo,
        @StringRes groupTitleRes: Int,
        @DimenRes padding: Int,
    ) {
        // A null or empty list adds neither the title nor any rows.
        if (!intercomsList.isNullOrEmpty()) {
            val groupTitleString = resourceProvider.string(groupTitleRes)
            // The dimension value is truncated to an Int for the group row.
            items.add(YardSettingsType.SettingPanelGroup(groupTitleString, resourceProvider.dimension(padding).toInt()))
            items.addAll(mapIntercomsList(intercomsList, panelRelayInfo, intercomsList.lastIndex))
        }
    }

    private suspend fun addSmartIntercomSettings(
        items: MutableList<YardSettingsType>,
        callsAvailability: YardServicesAvailability,
        ringtoneAvailability: YardServicesAvailability,
        isVoipChecked: Boolean,
        ringtonePath: String?,
        ringtoneName: String?,
    ) {
        // Rows are added in this order: test call, sound with divider, calls switch, optional
        // ringtone, Xiaomi row on MIUI, then the SIP login last.
        items.add(getTestCallItem(callsAvailability))
        items.add(getSoundItem(showDivider = true))
        items.add(getVideoCallsItem(callsAvailability, isVoipChecked))

        // Whether the ringtone row appears depends only on the remote flag. Availability changes
        // only its subtitle and state.
        if (remoteConfig.isEnabledChangeRingtone()) {
            items.add(getSipRingtoneItem(ringtoneName, ringtonePath, ringtoneAvailability))
        }

        if (IntercomUtils.isMiUi) {
            items.add(YardSettingsType.SettingXiaomi)
        }

        items.add(getSipItem())
    }

    /**
     * All rows share one relay state. They are enabled or disabled together, a row is checked when
     * its relayId matches, and hasService is true for every row when any relay is stored.
     * firstIndex offsets the index so that rows appended after earlier ones still leave only the
     * row at lastIndex without a divider.
     */
    private fun mapIntercomsList(
        intercoms: List<DomofonRelays>,
        panelRelayInfo: RelayInfo,
        lastIndex: Int,
        firstIndex: Int = 0,
    ) = intercoms.mapIndexed { index, intercomInfo ->
        YardSettingsType.SettingPanel(
            IntercomSettingPanelDto(
                intercom = intercomInfo,
                isEnabled = panelRelayInfo.isEnabled,
                isChecked = intercomInfo.relayId == panelRelayInfo.relayId,
                hasService = panelRelayInfo.relayId.isNotEmpty(),
                showDivider = index + firstIndex != lastIndex
            )
        )
    }

    private fun checkIfSearchNeeded(intercomsSize: Int?, sharedIntercomsSize: Int?) {
        val searchVisibleListSize = remoteConfig.getSearchListSize()
        val intercomCount = (intercomsSize ?: 0) + (sharedIntercomsSize ?: 0)
        // tryEmit on a state flow always succeeds and replaces the current value.
        needSearchView.tryEmit(intercomCount >= searchVisibleListSize)
    }
}
