/*
 * Stores a single ServiceManagementResponse as Gson JSON in a private SharedPreferences file. A
 * later get rebuilds it, save overwrites it, and remove clears it. Each operation runs inside
 * runCatching. save and remove return a failed Result on error, and get returns null instead of
 * throwing.
 */
package net.calmelor.feature.personal_account_impl.data.sources.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.feature.personal_account_impl.data.responses.ServiceManagementResponse

private const val KEY_SERVICE_MANAGEMENT = "service_management"

/**
 * Кеш для состояния [ServiceManagementResponse]
 */
class ServiceManagementCache @Inject constructor(
    context: Context
) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("service_management_cache", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Returns Result<Unit>. Success only means the edit was queued, because apply writes to disk
     * in the background and reports no disk errors.
     */
    fun save(apiResponse: ServiceManagementResponse) = runCatching {
        val json = gson.toJson(apiResponse)
        prefs.edit().apply {
            putString("service_management", json)
            // apply updates the in-memory preferences at once, so a get straight after save
            // already sees the new JSON.
            apply()
        }
    }

    fun get(): ServiceManagementResponse? = runCatching {
        // runCatching is inline, so this return leaves get itself with null when nothing was
        // saved.
        val json = prefs.getString("service_management", null) ?: return null
        // Malformed or outdated JSON throws while parsing. The exception is caught, and getOrNull
        // turns it into null.
        gson.fromJson(json, ServiceManagementResponse::class.java)
    }.getOrNull()

    fun remove(): Result<Unit> = runCatching {
        prefs.edit().remove("service_management").apply()
    }
}
