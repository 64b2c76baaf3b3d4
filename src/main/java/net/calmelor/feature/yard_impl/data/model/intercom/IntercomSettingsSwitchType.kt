/*
 * Switch kinds, used as the type field of IntercomSettingSwitchDto.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

enum class IntercomSettingsSwitchType {
	SOUND,
	CALLS,
}
