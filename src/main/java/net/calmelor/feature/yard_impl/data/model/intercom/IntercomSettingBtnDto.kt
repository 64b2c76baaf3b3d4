/*
 * Describes one intercom settings button row, and its type picks the button kind; btnText and
 * availability default to null.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability

data class IntercomSettingBtnDto(
	val type: IntercomSettingsBtnType,
	val title: Int,
	val subtitle: Int,
	val btnText: Int? = null,
	val availability: YardServicesAvailability? = null,
	val showDivider: Boolean = true,
)
