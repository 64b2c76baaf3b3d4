/*
 * String constants used as analytics parameter keys and values; editing a literal changes the
 * reported data, while renaming a constant does not.
 */
package net.calmelor.feature.promotions_impl.analytics

const val PARAM_REASON_CODE = "reason_code"
const val PARAM_SCREEN = "screen"
const val CHANGE_ADDRESS = "change_address"
const val CHANGE_TARIFF = "change_tariff"
const val IS_BLOCKED = "is_blocked"
const val CALL_ME_BACK = "call_me_back"
const val CHANGE_TIME = "change_time"
const val WRITE_TO_CHAT = "write_to_chat"
