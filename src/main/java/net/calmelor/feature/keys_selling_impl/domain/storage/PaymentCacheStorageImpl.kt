/*
 * Caches one PaymentData as JSON in private SharedPreferences under a fixed key. readCache parses
 * whatever is stored, and setCache overwrites it. Because setCache ignores null, the cache can be
 * replaced but never cleared through this class.
 */
package net.calmelor.feature.keys_selling_impl.domain.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.keys_selling_impl.data.PaymentData

@SuppressLint("CommitPrefEdits")
internal class PaymentCacheStorageImpl @Inject constructor(private val context: Context) :
    PaymentCacheStorage {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * A new Gson is created per call; any exception during parsing is swallowed and returns null
     * instead of propagating.
     */
    override fun readCache(): PaymentData? = try {
        Gson().fromJson(
            sharedPrefs.getString(PREF_PAYMENT_CACHE, String.empty()),
            PaymentData::class.java
        )
    } catch (e: Exception) {
        null
    }

    override fun setCache(data: PaymentData?) {
        if (data != null) {
            // apply() persists asynchronously, but SharedPreferences updates its in-memory copy at
            // once, so a readCache right afterwards sees the new value.
            sharedPrefs.edit().apply {
                putString(PREF_PAYMENT_CACHE, Gson().toJson(data))
                apply()
            }
        }
    }

    companion object {
        private const val PREF_NAME = "KEYS_SELLING_PREFS"
        private const val PREF_PAYMENT_CACHE = "KEYS_SELLING_PAYMENT_CACHE"
    }
}
