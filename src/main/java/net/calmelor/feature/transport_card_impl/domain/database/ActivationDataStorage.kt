/*
 * Keeps the transport card's activation state in a private SharedPreferences file: the card uid,
 * the activation hash, and the address and flat ID the subscriber chose. Each property reads from
 * the preferences on every access and writes through an editor with apply(), so the class holds no
 * copy of its own that could drift out of sync.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import android.content.Context
import com.calmelor.extensions.getString

/**
 * Хранилище данных об активации ЕТК на устройстве.
 */
class ActivationDataStorage(context: Context) {

    private val sharedPrefs = context.getSharedPreferences(
        PREF_NAME,
        Context.MODE_PRIVATE
    )

    // uid карты
    internal var uid: String?
        get() = sharedPrefs.getString(KEY_UID, null)
        set(value) = with(sharedPrefs.edit()) {
            putString(KEY_UID, value)
            apply()
        }

    //Хэш активированной ЕТК
    var activationHash: String?
        get() = sharedPrefs.getString(KEY_ACTIVATION_HASH, null)
        set(value) = with(sharedPrefs.edit()) {
            putString(KEY_ACTIVATION_HASH, value)
            apply()
        }

    //Выбранный абонентом адрес
    internal var address: String
        get() = sharedPrefs.getString(KEY_ADDRESS)
        set(value) = with(sharedPrefs.edit()) {
            putString(KEY_ADDRESS, value)
            apply()
        }

    //Выбранный абонентом ID квартиры
    internal var flatId: String
        get() = sharedPrefs.getString(KEY_FLAT_ID)
        set(value) = with(sharedPrefs.edit()) {
            putString(KEY_FLAT_ID, value)
            apply()
        }

    /**
     * Очистить сохраненные данные
     */
    internal fun clearSavedData() {
        // Only uid, address and flat ID are reset here; activationHash stays stored. Assigning
        // null to uid removes its key rather than storing a null value.
        address = ""
        flatId = ""
        uid = null
    }

    private companion object {
        private const val PREF_NAME = "ACTIVATION_DATA_STORAGE"

        private const val KEY_UID = "KEY_UID"
        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val KEY_FLAT_ID = "KEY_FLAT_ID"
        private const val KEY_ACTIVATION_HASH = "KEY_ACTIVATION_HASH"
    }
}
