/*
 * Wraps a private SharedPreferences file holding intercom settings: a MAC string, an entrance uid
 * and two boolean flags. Every get reads the file directly, and every set writes with apply, so
 * the new value is visible at once while saving to disk happens asynchronously.
 */
package net.calmelor.feature.call_impl.crm.repository.storage

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

internal class IntercomPreferences @Inject constructor(context: Context) {
    private val sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "INTERCOM_PREF_NAME"

        private object PrefsKeys {
            const val IS_SINGLE = "IS_SINGLE"
            const val ENTRANCE_UID = "ENTRANCE_UID"
            const val MAC_BEWARD = "MAC_BEWARD"
            const val IS_NEED_SHOW_VOIP_OB = "IS_NEED_SHOW_VOIP_OB"
        }
    }

    /**
     * Reads return null when nothing is stored, and setting null removes the key, as putString
     * does with a null value.
     */
    var mac: String?
        get() = sharedPrefs.getString(PrefsKeys.MAC_BEWARD, null)
        set(value) = with(sharedPrefs.edit()) {
            putString(PrefsKeys.MAC_BEWARD, value)
            apply()
        }

    var entranceUid: String?
        get() = sharedPrefs.getString(PrefsKeys.ENTRANCE_UID, null)
        set(value) = with(sharedPrefs.edit()) {
            putString(PrefsKeys.ENTRANCE_UID, value)
            apply()
        }

    /**
     * Both boolean flags default to false when unset, so clear() resets them to false.
     */
    var isSingleIntercom: Boolean
        get() = sharedPrefs.getBoolean(PrefsKeys.IS_SINGLE, false)
        set(value) = with(sharedPrefs.edit()) {
            putBoolean(PrefsKeys.IS_SINGLE, value)
            apply()
        }

    var isNeedShowVoipOnboarding: Boolean
        get() = sharedPrefs.getBoolean(PrefsKeys.IS_NEED_SHOW_VOIP_OB, false)
        set(value) = with(sharedPrefs.edit()) {
            putBoolean(PrefsKeys.IS_NEED_SHOW_VOIP_OB, value)
            apply()
        }

    /**
     * Removes every key, so both string properties read as null afterward.
     */
    internal fun clear() {
        sharedPrefs.edit().clear().apply()
    }
}
