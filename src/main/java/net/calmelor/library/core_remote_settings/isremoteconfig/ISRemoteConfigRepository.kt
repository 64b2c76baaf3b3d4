/*
 * Keeps a remote config map and its last sync time in private shared preferences, and refreshes
 * them from ISRemoteConfigService when the cache is stale. update runs on the IO dispatcher and
 * reads the stored config and sync time. It then either reports success at once or calls the
 * service. On success, the service path saves the new map, stamps the sync time and then notifies
 * the callback. Service failures and exceptions thrown inside the coroutine both reach the same
 * callback's onError. clear empties the whole preferences file.
 */
package net.calmelor.library.core_remote_settings.isremoteconfig

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.calmelor.extensions.empty
import com.calmelor.extensions.getObject
import net.calmelor.library.core_common.utils.ResultCallback
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.lang.System.currentTimeMillis
import javax.inject.Inject

class ISRemoteConfigRepository @Inject constructor(
    context: Context,
    private val apiService: ISRemoteConfigService? = null
) {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Stored as a Long, with -1 written in place of null.
     */
    private var syncTime: Long?
        get() = sharedPrefs.getLong(KEY_SYNC_TIME, -1)
        set(value) {
            sharedPrefs.edit {
                putLong(KEY_SYNC_TIME, value ?: -1)
            }
        }

    /**
     * Saved as Gson JSON under KEY_CONFIG and read back through getObject as a raw Map on each
     * access. ISRemoteConfig reads it directly.
     */
    var config: Map<*, *>?
        get() = sharedPrefs.getObject(KEY_CONFIG, Map::class.java)
        set(value) {
            sharedPrefs.edit {
                putString(KEY_CONFIG, Gson().toJson(value))
            }
        }

    fun update(cacheIntervalInSeconds: Long, fetchCallback: ResultCallback) {
        // A new scope is created on every call, and it runs on Dispatchers.IO. As a result, the
        // callbacks run on an IO thread rather than on the caller's thread.
        CoroutineScope(Dispatchers.IO).safetyLaunch<ISRemoteConfigRepository>(
            errorAction = {
                fetchCallback.onError(Exception(it))
            }
        ) {
            val rcConfig = config
            val rcLastDateUpdated = syncTime
            // Fetches only when the cache is missing or stale. With an interval of 3600 s, a sync
            // 3,600,001 ms ago triggers a fetch. Otherwise the cached config is reported as success.
            if ((rcConfig == null || rcLastDateUpdated == null) ||
                (currentTimeMillis() - rcLastDateUpdated > cacheIntervalInSeconds * MS_IN_SECONDS)
            ) {
                // With no apiService, nothing is fetched and onError is invoked.
                if (apiService == null) {
                    fetchCallback.onError(Exception("ISRemoteConfigService is not provided"))
                } else {
                    // The ApiResult goes to handleApiResult along with the success and failure
                    // handlers defined below.
                    apiService.getISRemoteConfig()?.handleApiResult(
                        onSuccess = { doOnSuccessGetRemoteConfig(it, fetchCallback) },
                        onFailure = { doOnFailureGetRemoteConfig(it, fetchCallback) }
                    )
                }
            } else {
                fetchCallback.onSuccess()
            }
        }
    }

    fun clear() {
        sharedPrefs.edit {
            clear()
        }
    }

    private fun doOnSuccessGetRemoteConfig(newConfig: Map<String, String>, fetchCallback: ResultCallback) {
        // The config is written before syncTime is stamped, so the cache is marked fresh only
        // after the new map has been stored.
        config = newConfig
        syncTime = currentTimeMillis()
        fetchCallback.onSuccess()
    }

    private fun doOnFailureGetRemoteConfig(error: Throwable, fetchCallback: ResultCallback) {
        // Wraps the Throwable, so callers get an Exception whose cause is the original error.
        fetchCallback.onError(Exception(error))
    }

    // Launches with a handler that logs the error under T's name and passes it to errorAction
    private inline fun <reified T> CoroutineScope.safetyLaunch(
        message: String? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        noinline errorAction: ((Throwable) -> Unit)? = null,
        crossinline scopeAction: suspend () -> Unit
    ): Job {
        // The log tag is T's simple name. The logged text is message if given, otherwise the
        // exception's own message, otherwise an empty string.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(T::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
            errorAction?.invoke(exception)
        }
        // Adding the handler to the launch context sends uncaught exceptions from scopeAction to
        // it instead of to the default handler.
        return launch(context + handler) {
            scopeAction()
        }
    }

    private companion object {
        const val KEY_CONFIG = "KEY_CONFIG"
        const val KEY_SYNC_TIME = "KEY_SYNC_TIME"
        /**
         * Converts cacheIntervalInSeconds to milliseconds so it can be compared with
         * currentTimeMillis.
         */
        const val MS_IN_SECONDS = 1000L
        const val PREF_NAME = "IS_REMOTE_CONFIG"
    }
}
