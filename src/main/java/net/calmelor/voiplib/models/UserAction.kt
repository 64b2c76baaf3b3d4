/*
 * User actions: answering, with or without call permission, missed, unauthorized open error.
 */
package net.calmelor.voiplib.models

public enum class UserAction {
    ANSWER,
    ANSWER_NO_CALL_PERMISSION,
    MISSED,
    OPEN_ERROR_UNAUTHORIZED,
}
