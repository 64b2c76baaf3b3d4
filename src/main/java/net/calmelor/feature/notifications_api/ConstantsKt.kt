/*
 * Preference file name and key strings for notification counters and visited-menu flags; the
 * JvmName lets Java callers reach them through ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package net.calmelor.feature.notifications_api

const val PREF_NAME = "COUNT_NOTIFICATIONS_REPOSITORY"
const val PREF_KEY_MENU_SERVICE_VISITED = "PREF_IS_VISITED_"
const val PREF_KEY_IS_VISITED_LK = "lk"
const val PREF_KEY_IS_VISITED_KEYS = "KEYS"
const val PREF_KEY_IS_VISITED_VIDEO_YARD_SERVICE = "ServiceYardCameras"
