/*
 * Keeps activation details (address, flat id, uid and an activation hash) in a private
 * SharedPreferences file, with one key per property. Every setter commits through apply(), which
 * queues the write to disk asynchronously. Each getter reads the preferences again, because the
 * object caches nothing.
 */
package net.calmelor.feature.yard_data_api.api.data

import android.content.Context
import android.content.SharedPreferences
import com.calmelor.extensions.getString
import javax.inject.Inject

class ActivationDataStorage @Inject constructor(context: Context) {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val sharedPrefs = context.getSharedPreferences(PREF_NAME, 0)

    var address: String
        get() = sharedPrefs.getString(KEY_ADDRESS)
        set(value) {
            with(sharedPrefs.edit()) {
                putString(KEY_ADDRESS, value)
                apply()
            }
        }

    var flatId: String
        get() = sharedPrefs.getString(KEY_FLAT_ID)
        set(value) {
            with(sharedPrefs.edit()) {
                putString(KEY_FLAT_ID, value)
                apply()
            }
        }

    /**
     * Nullable, and assigning null removes the key, because SharedPreferences treats putString
     * with null as remove.
     */
    var uid: String?
        get() = sharedPrefs.getString(KEY_UID, null)
        set(value) {
            with(sharedPrefs.edit()) {
                putString(KEY_UID, value)
                apply()
            }
        }

    var activationHash: String?
        get() = sharedPrefs.getString(KEY_ACTIVATION_HASH, null)
        set(value) {
            with(sharedPrefs.edit()) {
                putString(KEY_ACTIVATION_HASH, value)
                apply()
            }
        }

    /**
     * Sets address and flatId to empty strings and removes uid. activationHash is left as it is.
     */
    fun clearSavedData() {
        address = ""
        flatId = ""
        uid = null
    }

    companion object {

        private const val PREF_NAME = "ACTIVATION_DATA_STORAGE"

        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val KEY_FLAT_ID = "KEY_FLAT_ID"
        private const val KEY_UID = "KEY_UID"
        private const val KEY_ACTIVATION_HASH = "KEY_ACTIVATION_HASH"
    }

}
