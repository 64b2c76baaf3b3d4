/*
 * Wraps FirebaseRemoteConfig for the app's settings. setConfigSettings applies the fetch interval,
 * the timeout and the default map. fetchRemoteConfig forces a fresh fetch and activates the
 * fetched values before reporting success through the callback. The typed getters read activated
 * values by enum key; until defaults are set, Firebase returns its own static defaults (empty
 * string, false, 0). isConfigSet is shared state that limits non-debug setup to the first call on
 * each instance.
 */
package net.calmelor.library.core_remote_settings

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonObject
import javax.inject.Inject
import net.calmelor.library.core_common.utils.ResultCallback

class RemoteSettingsConfigManager @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val context: Context
) : RemoteSettingsConfigHandler() {
    /**
     * Stays false until the first setConfigSettings call. Debug mode ignores it and reapplies the
     * settings every time.
     */
    private var isConfigSet = false

    override fun fetchRemoteConfig(fetchCallback: ResultCallback?) {
        // A null callback skips the fetch entirely, not just the notification.
        fetchCallback?.let {
            fetchFirebaseConfig(CACHE_EXPIRATION_INSTANT, fetchCallback)
        }
    }

    fun setConfigSettings(isDebugMode: Boolean): FirebaseRemoteConfig {
        val fb = firebaseRemoteConfig
        if (!isConfigSet || isDebugMode) {
            isConfigSet = true
            // Debug mode sets the interval to 0 s, so every fetch reaches the server. Otherwise
            // the interval is 28800 s, and fetches made within that window are served from cache.
            val cacheExpiration = if (isDebugMode) 0L else CACHE_EXPIRATION_DEFAULT
            // Both settings calls are asynchronous and are not awaited. The returned instance may
            // not have the new interval or defaults applied yet.
            fb.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(cacheExpiration)
                    .setFetchTimeoutInSeconds(FETCH_TIMEOUT_IN_SECS)
                    .build()
            )

            fb.setDefaultsAsync(DEFAULT_REMOTE_CONFIG_MAP)
        }
        return fb
    }

    private fun fetchFirebaseConfig(
        cacheInterval: Long,
        fetchCallback: ResultCallback? = null
    ): Task<Void> {
        // Passing 0 as cacheInterval overrides the configured minimum interval for this fetch.
        return firebaseRemoteConfig.fetch(cacheInterval)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Success is reported once activate completes, whether or not activation
                    // itself succeeded.
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        fetchCallback?.onSuccessFetchFirebase()
                    }
                } else if (task.isCanceled) {
                    fetchCallback?.onErrorFetchFirebase(task.exception)
                }
            }.addOnFailureListener { e ->
                fetchCallback?.onErrorFetchFirebase(e)
            }
    }

    private fun ResultCallback.onSuccessFetchFirebase() {
        onSuccess()
    }

    private fun ResultCallback.onErrorFetchFirebase(e: Exception?) {
        onError(e)
    }

    override fun getRemoteConfigAsJsonObject(): JsonObject {
        // Every entry is written as a string property, so boolean and long settings appear as
        // their text form.
        val jsonRc = JsonObject().apply {
            RemoteSettingsConfigValue.entries.forEach { configValue ->
                addProperty(configValue.key, getString(configValue))
            }
        }

        return jsonRc
    }

    /**
     * Takes a raw key instead of an enum entry, so any remote key can be read as a boolean.
     */
    override fun getAppServiceVisibility(key: String): Boolean =
        firebaseRemoteConfig.getBoolean(key)

    override fun getString(rcValue: RemoteSettingsConfigValue): String =
        firebaseRemoteConfig.getString(rcValue.key)

    override fun getBoolean(rcValue: RemoteSettingsConfigValue): Boolean =
        firebaseRemoteConfig.getBoolean(rcValue.key)

    override fun getLong(rcValue: RemoteSettingsConfigValue): Long {
        return firebaseRemoteConfig.getLong(rcValue.key)
    }

    companion object {
        private const val FETCH_TIMEOUT_IN_SECS = 10L
        private const val CACHE_EXPIRATION_DEFAULT = 28800L // 8 часов
        private const val CACHE_EXPIRATION_INSTANT = 0L // мгновенное кэширование
    }
}
