/*
 * Persists the promotions connection flow's selected address and two flags in the private
 * SharedPreferences file "connection_prefs", so they outlive the process. The address is stored as
 * Gson JSON and read back through the getObject extension, while the flags are plain booleans that
 * default to true for first open and false for edit mode. Each clear function removes a single
 * key, and clearAddressEditMode returns an editor that has not been written yet, so its caller
 * must apply or commit it.
 */
package net.calmelor.feature.promotions_impl.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.calmelor.extensions.getObject
import javax.inject.Inject
import net.calmelor.component.address_api.data.SelectedAddress

class ConnectionAddressStorage
    @Inject constructor(
        context: Context
) {

    companion object {
        const val CONNECTION_CURRENT_ADR_KEY = "current_address"
        const val CONNECTION_PREF_KEY = "connection_prefs"
        /**
         * Key for the edit-mode flag; the stored key text does not match the constant's name, so
         * changing the text would leave flags already saved under the old key unread.
         */
        const val CONNECTION_IS_EDIT_MODE = "first tariff open"
        const val CONNECTION_FIRST_OPEN_KEY = "first_open"
    }

    private val connectionPrefs = context.getSharedPreferences(CONNECTION_PREF_KEY, Context.MODE_PRIVATE)

    var currentAddress: SelectedAddress?
        get() = connectionPrefs.getObject(CONNECTION_CURRENT_ADR_KEY, SelectedAddress::class.java)
        set(value) {
            connectionPrefs.edit().apply {
                // Gson turns a null address into the JSON text "null", so assigning null writes
                // that text and does not remove the key; clear is what removes it.
                putString(CONNECTION_CURRENT_ADR_KEY, Gson().toJson(value))
                apply()
            }
        }

    var isFirstOpen: Boolean
        get() = connectionPrefs.getBoolean(CONNECTION_FIRST_OPEN_KEY, true)
        set(value) {
            connectionPrefs.edit().apply {
                putBoolean(CONNECTION_FIRST_OPEN_KEY, value)
                apply()
            }
        }

    var isAddressEditMode: Boolean
        get() = connectionPrefs.getBoolean(CONNECTION_IS_EDIT_MODE, false)
        set(value) {
            connectionPrefs.edit().apply {
                putBoolean(CONNECTION_IS_EDIT_MODE, value)
                // Unlike the other setters, this writes synchronously with commit, so the flag is
                // on disk before the setter returns; the boolean result of commit is discarded.
                commit()
            }
        }

    internal fun clear() {
        connectionPrefs.edit().remove(CONNECTION_CURRENT_ADR_KEY).apply()
    }

    internal fun clearFirstOpen() {
        connectionPrefs.edit().remove(CONNECTION_FIRST_OPEN_KEY).apply()
    }

    // Returns the editor without applying; the caller decides when to apply.
    internal fun clearAddressEditMode(): SharedPreferences.Editor {
        return connectionPrefs.edit().remove(CONNECTION_IS_EDIT_MODE)
    }

}
