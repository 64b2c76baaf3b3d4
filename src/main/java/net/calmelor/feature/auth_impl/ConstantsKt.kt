/*
 * Auth module constants: SMS resend waits in minutes, and a fake user id.
 */
@file:JvmName("ConstantsKt")

package net.calmelor.feature.auth_impl

internal const val SEND_SMS_IN_DEFAULT_MINS = 1
internal const val SEND_SMS_IN_NO_TIMEOUT_MINS = 0

internal const val FAKE_USER_ID = -10
