/*
 * Stores a single banner-visibility flag in its own private SharedPreferences file. Reading
 * returns false until a value has been written, and each write is saved asynchronously through
 * apply().
 */
package net.calmelor.feature.transport_card_impl.domain.database

import android.content.Context

class DetalizationDataStorage(context: Context) {
    private val sharedPrefs = context.getSharedPreferences(
        PREF_NAME,
        Context.MODE_PRIVATE
    )

    internal var isVisibleBanner: Boolean
        get() = sharedPrefs.getBoolean(BANNER_VISIBILITY, false)
        set(value) = with(sharedPrefs.edit()) {
            putBoolean(BANNER_VISIBILITY, value)
            apply()
        }

    companion object {
        private const val PREF_NAME = "DETALIZATION_DATA_STORAGE"
        private const val BANNER_VISIBILITY = "visibility banner"
    }
}
