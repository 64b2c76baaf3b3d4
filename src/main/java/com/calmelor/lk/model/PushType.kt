package com.calmelor.lk.model

/**
 * Enumerates seven push kinds, INVALID among them, in declaration order.
 */
enum class PushType {
    VOIP,
    PING,
    UPDATE,
    LOGOUT,
    DATA_AS_NOTIFICATION,
    NOTIFICATION,
    INVALID
}
