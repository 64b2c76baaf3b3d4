/*
 * Maps every RemoteSettingsConfigValue key to its default value. If two entries share a key,
 * associate keeps the later one.
 */
package net.calmelor.library.core_remote_settings

val DEFAULT_REMOTE_CONFIG_MAP =
    RemoteSettingsConfigValue.entries.associate { it.key to it.defaultValue }
