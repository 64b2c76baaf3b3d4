/*
 * Holds the default badge count, zero, that both service UI variants use.
 */
@file:JvmName("ServiceUiModelsKt")

package net.calmelor.library.ui_kit.models

const val DEFAULT_NOTIFICATION_COUNT = 0
