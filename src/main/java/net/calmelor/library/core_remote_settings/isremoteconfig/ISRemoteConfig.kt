/*
 * Reads typed settings from the config map cached by ISRemoteConfigRepository. It falls back to
 * DEFAULT_REMOTE_CONFIG_MAP when a key is missing, the value is not a String, or the lookup
 * throws. fetch only delegates to the repository's update, and the callback reports whether a
 * refresh finished.
 */
package net.calmelor.library.core_remote_settings.isremoteconfig

import com.calmelor.extensions.empty
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.DEFAULT_REMOTE_CONFIG_MAP
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigValue
import timber.log.Timber
import javax.inject.Inject

class ISRemoteConfig @Inject constructor(private val isRemoteConfigRepository: ISRemoteConfigRepository) {
    /**
     * The stored config is re-read from shared preferences on every access, so each lookup sees
     * the latest saved map.
     */
    private val isOverrideConfig: Map<*, *>?
        get() = isRemoteConfigRepository.config

    private fun getDefaultValue(key: String?): String? {
        return DEFAULT_REMOTE_CONFIG_MAP[key]
    }

    private fun getStringValue(key: String): String? {
        return try {
            // A stored value that is not a String, such as a number, falls through to the default
            // just like a missing key.
            isOverrideConfig?.get(key) as? String ?: getDefaultValue(key)
        } catch (e: Exception) {
            Timber.w(e, "Error on get IS Remote Config value")
            getDefaultValue(key)
        }
    }

    private fun getString(rcValue: RemoteSettingsConfigValue): String {
        return getStringValue(rcValue.key) ?: String.empty()
    }

    private fun getBoolean(rcValue: RemoteSettingsConfigValue): Boolean {
        // String.toBoolean is true only for "true" in any letter case, so "yes" or "1" yield
        // false.
        return getStringValue(rcValue.key)?.toBoolean() ?: false
    }

    private fun getLong(rcValue: RemoteSettingsConfigValue): Long {
        // A non-numeric value such as "12a" gives 0L instead of throwing.
        return getStringValue(rcValue.key)?.toLongOrNull() ?: 0L
    }

    fun fetch(cacheIntervalInSeconds: Long, fetchCallback: ResultCallback) {
        isRemoteConfigRepository.update(cacheIntervalInSeconds, fetchCallback)
    }
}
