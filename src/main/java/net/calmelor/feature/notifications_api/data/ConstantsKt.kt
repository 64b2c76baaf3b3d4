/*
 * Declares the single key constant target_settings under the JVM name ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package net.calmelor.feature.notifications_api.data

const val KEY_TARGET_SETTINGS = "target_settings"
