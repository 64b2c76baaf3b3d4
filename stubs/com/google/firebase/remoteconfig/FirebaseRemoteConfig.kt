// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
// Keeps in-app defaults and activated values in memory, and fetches the remote values over HTTP from
// the Remote Config fetch endpoint (POST /v1/projects/{project}/namespaces/firebase:fetch, answered
// with {"state": ..., "entries": {...}}) of the app's backend, which in this build is the backend
// stand-in server. Values are read as the SDK reads them: activated remote value, else default,
// else the static default ("" / false / 0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import net.calmelor.library.core_config.Endpoints
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FirebaseRemoteConfig private constructor() {

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
    private val lock = Any()

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(lock) { this.defaults = defaults.mapValues { it.value.toString() } }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> = fetch(synchronized(lock) { settings.minimumFetchIntervalInSeconds })

    /**
     * Fetches unless the last successful fetch is younger than the given interval. The fetched
     * values take effect only on activate().
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val source = TaskCompletionSource<Void>()
        executor.execute {
            val fresh = synchronized(lock) {
                lastFetchMillis > 0 &&
                    System.currentTimeMillis() - lastFetchMillis < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)
            }
            if (fresh) {
                source.setResult(null)
                return@execute
            }
            try {
                val entries = requestEntries()
                synchronized(lock) {
                    fetched = entries
                    lastFetchMillis = System.currentTimeMillis()
                }
                source.setResult(null)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    /**
     * Makes the last fetched values active; the task gives false when there was nothing new.
     */
    fun activate(): Task<Boolean> {
        val activated = synchronized(lock) {
            val values = fetched
            fetched = null
            if (values == null) false else {
                active = values
                true
            }
        }
        return Tasks.forResult(activated)
    }

    fun fetchAndActivate(): Task<Boolean> =
        fetch().onSuccessTask(executor) { activate() }

    fun getString(key: String): String = value(key) ?: ""

    /**
     * Unlike the SDK, which falls back to the default and then to false when the active value is
     * neither a true nor a false spelling, any active value outside TRUE_VALUES gives false here,
     * even when the default is true.
     */
    fun getBoolean(key: String): Boolean {
        val value = value(key) ?: return false
        return TRUE_VALUES.contains(value.lowercase(Locale.ROOT))
    }

    /**
     * An active value that does not parse gives 0 here, not the default as in the SDK, and the
     * trim accepts padded numbers that the SDK's Long.valueOf would reject.
     */
    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    private fun value(key: String): String? = synchronized(lock) { active[key] ?: defaults[key] }

    private fun requestEntries(): Map<String, String> {
        val timeout = synchronized(lock) { settings.fetchTimeoutInSeconds }
        val client = OkHttpClient.Builder()
            .callTimeout(timeout, TimeUnit.SECONDS)
            .build()
        val body = JsonObject().apply {
            addProperty("appInstanceId", INSTANCE_ID)
            addProperty("languageCode", Locale.getDefault().toLanguageTag())
            addProperty("timeZone", TimeZone.getDefault().id)
            addProperty("sdkVersion", SDK_VERSION)
        }
        val request = Request.Builder()
            .url(Endpoints.apiBaseUrl.trimEnd('/') + "/v1/projects/$PROJECT/namespaces/firebase:fetch")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Remote Config fetch failed: HTTP ${response.code}")
            val json = Gson().fromJson(response.body.string(), JsonObject::class.java)
                ?: throw IOException("Remote Config fetch failed: empty answer")
            val entries = json.getAsJsonObject("entries") ?: return emptyMap()
            return entries.entrySet().associate { it.key to it.value.asString }
        }
    }

    companion object {
        private const val PROJECT = "calmelor-lk"
        private const val SDK_VERSION = "stand-in"
        private val INSTANCE_ID = java.util.UUID.randomUUID().toString()
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        /**
         * Unlike the SDK's getInstance(), this needs no initialized default FirebaseApp and never
         * throws for its absence.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: synchronized(this) { instance ?: FirebaseRemoteConfig().also { instance = it } }
    }
}
