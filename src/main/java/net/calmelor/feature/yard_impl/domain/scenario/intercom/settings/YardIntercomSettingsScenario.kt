/*
 * Declares the operations behind the yard intercom settings: Boolean toggles, a suspending test
 * call wrapped in Result, open-service and relay setters, ringtone path handling, and flows
 * carrying the settings lists, the second wrapped in UIState.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

interface YardIntercomSettingsScenario {
    fun toggleSound(isChecked: Boolean)
    fun toggleVideoCalls(isChecked: Boolean)
    suspend fun makeTestCall(): Result<TestCallData>
    fun enableOpenService(relayId: String, address: String)
    fun disableOpenService()
    fun setRelayId()
    fun saveIncomingSipRingtonePath(absolutePath: String, songName: String?)
    fun clearIncomingSipRingtone()
    val settingsList: Flow<List<YardSettingsType>>
    val settingsIntercomsList: Flow<UIState<List<YardSettingsType>>>
    /**
     * Typed as MutableStateFlow rather than Flow, so holders of the interface can write the flag
     * as well as observe it.
     */
    val needSearchView: MutableStateFlow<Boolean>
    fun setSearchQuery(query: String)
    fun needOpenServiceAlert(relayId: String): Boolean
}
