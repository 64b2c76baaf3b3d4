/*
 * Reasons a VoIP call flow can end, from declined or missed calls to errors.
 */
package net.calmelor.voiplib.models

enum class VoipEndReason {
    NOTIFICATION_DISABLED,
    NO_CALL,
    REGISTER_ERROR,
    DECLINE_CALL,
    CANCEL_CALL,
    END_CALL,
    VOIP_ERROR,
    OPEN_FROM_PUSH,
    MISSED_CALL,
    HAS_CURRENT_CALL,
    NO_SIP_ACCOUNT,
    ACCEPTED_CALL,
}
