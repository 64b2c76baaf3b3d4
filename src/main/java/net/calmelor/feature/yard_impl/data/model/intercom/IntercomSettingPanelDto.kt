/*
 * Wraps a DomofonRelays entry with row flags, which default to enabled, unchecked, no service and
 * divider shown.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

data class IntercomSettingPanelDto(
	val intercom: DomofonRelays,
	val isEnabled: Boolean = true,
	val isChecked: Boolean = false,
	val hasService: Boolean = false,
	val showDivider: Boolean = true,
)
