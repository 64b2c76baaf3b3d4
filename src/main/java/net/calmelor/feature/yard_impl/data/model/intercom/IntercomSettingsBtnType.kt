/*
 * Button kinds, used as the type field of IntercomSettingBtnDto.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

enum class IntercomSettingsBtnType {
	PANEL,
	TEST_CALL,
	INVITE,
}
