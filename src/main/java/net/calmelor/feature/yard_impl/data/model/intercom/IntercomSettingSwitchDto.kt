/*
 * Describes one intercom settings switch row, and its type picks the switch kind; it starts
 * unchecked, has no availability and shows a divider.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability

data class IntercomSettingSwitchDto(
	val type: IntercomSettingsSwitchType,
	val title: Int,
	val subtitle: Int,
	val isChecked: Boolean = false,
	val availability: YardServicesAvailability? = null,
	val showDivider: Boolean = true,
)
