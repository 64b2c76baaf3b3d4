/*
 * Stores two on/off pay-place filters in private shared preferences, with one boolean key for each
 * filter. setFilters writes both values from an EnumMap. getFilters builds a new EnumMap from the
 * stored values, so a filter that was never written reads as enabled.
 */
package net.calmelor.feature.pay_impl.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.EnumMap
import javax.inject.Inject
import net.calmelor.feature.pay_api.data.PayPlaceType

class FiltersSettingsStorage @Inject constructor(context: Context) {

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private var city: Boolean
        get() = sharedPrefs.getBoolean(KEY_CITY, true)
        set(value) {
            // The androidx edit helper uses apply by default, and each setter makes its own edit,
            // so setFilters writes asynchronously twice.
            sharedPrefs.edit {
                putBoolean(KEY_CITY, value)
            }
        }

    private var sber: Boolean
        get() = sharedPrefs.getBoolean(KEY_SBER, true)
        set(value) {
            sharedPrefs.edit {
                putBoolean(KEY_SBER, value)
            }
        }

    internal fun setFilters(updatedFilters: EnumMap<PayPlaceType, Boolean>) {
        // A type that is missing from the map is saved as true rather than left unchanged, so a
        // partial map turns back on any filter it omits.
        city = updatedFilters[PayPlaceType.CITY] ?: true
        sber = updatedFilters[PayPlaceType.SBER] ?: true
    }

    fun getFilters(): EnumMap<PayPlaceType, Boolean> =
        EnumMap<PayPlaceType, Boolean>(PayPlaceType::class.java).apply {
            put(PayPlaceType.CITY, city)
            put(PayPlaceType.SBER, sber)
        }

    companion object {
        private const val PREF_NAME = "SMART_KEYS"
        private const val KEY_CITY = "KEY_CITY"
        private const val KEY_SBER = "KEY_SBER"
    }
}
