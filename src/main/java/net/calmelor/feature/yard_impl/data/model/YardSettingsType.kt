/*
 * A closed set of row types for a settings list, each one a recycler Item. Most rows wrap an
 * intercom settings DTO. The others carry a group name with padding, a login, or ringtone text
 * together with service availability.
 */
package net.calmelor.feature.yard_impl.data.model

import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingBtnDto
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingPanelDto
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingSwitchDto
import net.calmelor.library.core_common.recyclerview.Item

sealed class YardSettingsType : Item {

    class SettingBtn(val data: IntercomSettingBtnDto) : YardSettingsType()

    class SettingSwitch(val data: IntercomSettingSwitchDto) : YardSettingsType()

    /**
     * A singleton row with no data, unlike every other case.
     */
    object SettingXiaomi : YardSettingsType()

    class SettingPanel(val data: IntercomSettingPanelDto) : YardSettingsType()

    class SettingPanelGroup(
            val name: String, val padding: Int
    ) : YardSettingsType()

    class SettingSip(val login: String) : YardSettingsType()

    /**
     * ringtoneName may be null while summaryText may not; availability uses the same model that
     * checkServiceAvailability takes.
     */
    class SettingSipRingtone(
            val ringtoneName: String?, val summaryText: String, val availability: YardServicesAvailability
    ) : YardSettingsType()
}
