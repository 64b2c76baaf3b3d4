/*
 * Three intercom settings kinds, kept apart from the button and switch kinds.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

enum class IntercomSettingsXiaomiType {
	INFO,
	AUTOSTART,
	PERMISSION,
}
