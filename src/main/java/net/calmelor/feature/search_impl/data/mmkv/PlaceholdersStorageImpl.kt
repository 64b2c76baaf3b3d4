/*
 * Caches placeholder strings in private SharedPreferences together with an expiry deadline 24
 * hours after saving. savePlaceholders writes the set and the deadline in one edit.
 * getPlaceholders deletes both keys and returns an empty set once the deadline has passed.
 * checkExpiredKey reports true when no set is stored or the deadline has passed.
 */
package net.calmelor.feature.search_impl.data.mmkv

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import net.calmelor.feature.search_api.data.mmkv.PlaceholdersStorage

/**
 * 24 hours in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
private const val EXPIRATION_DURATION = 24 * 60 * 60 * 1000L

class PlaceholdersStorageImpl @Inject constructor(private val context: Context) :
    PlaceholdersStorage {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    private var expirationTimestamp: Long = 0L

    override fun savePlaceholders(placeholders: List<String>) {
        val editor = sharedPreferences.edit().apply {
            putStringSet(PLACEHOLDERS_KEY_NAME, placeholders.toSet())
        }
        // The deadline counts from save time, so a save at time T expires after T + 86,400,000 ms.
        expirationTimestamp = System.currentTimeMillis() + EXPIRATION_DURATION
        editor.putLong(EXPIRATION_TIMESTAMP_KEY, expirationTimestamp)
        editor.apply()
    }

    override fun getPlaceholders(): Set<String> {
        if (isExpired()) {
            clearPlaceholders()
            return emptySet()
        }
        return sharedPreferences.getStringSet(PLACEHOLDERS_KEY_NAME, emptySet()) ?: emptySet()
    }

    override fun checkExpiredKey(): Boolean {
        // Unlike getPlaceholders, this only reports and never clears the stored keys.
        return !sharedPreferences.contains(PLACEHOLDERS_KEY_NAME) || isExpired()
    }

    private fun isExpired(): Boolean {
        val expiration = sharedPreferences.getLong(EXPIRATION_TIMESTAMP_KEY, 0L)
        // A missing timestamp reads as 0 and counts as expired; at exactly the deadline the data
        // is still valid.
        return expiration == 0L || System.currentTimeMillis() > expiration
    }

    private fun clearPlaceholders() {
        sharedPreferences.edit().apply {
            remove(PLACEHOLDERS_KEY_NAME)
            remove(EXPIRATION_TIMESTAMP_KEY)
            apply()
        }
    }

    companion object {
        private const val PREFS_NAME = "PlaceholdersPrefs"
        private const val PLACEHOLDERS_KEY_NAME = "placeholders"
        private const val EXPIRATION_TIMESTAMP_KEY = "placeholders_expiration"
    }
}
