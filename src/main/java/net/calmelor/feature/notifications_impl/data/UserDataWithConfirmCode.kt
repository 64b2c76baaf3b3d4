/*
 * Pairs a phone id with a map from string keys to integer codes.
 */
package net.calmelor.feature.notifications_impl.data

data class UserDataWithConfirmCode(
    val phoneId: Int,
    val verifyCode: Map<String, Int>
)
