/*
 * Keeps the in-progress connection order (tariff, promotion, date, equipment list, a KTV flag and
 * a page number) in its own private SharedPreferences file. Object fields are written as Gson JSON
 * and read back with getObject. The address is not stored here and is read live from
 * ConnectionAddressHandler. Every setter writes asynchronously with apply, and SharedPreferences
 * updates its in-memory copy at once, so a read right after a write sees the new value.
 */
package net.calmelor.feature.promotions_impl.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.calmelor.extensions.getObject
import javax.inject.Inject
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

class ProcessingInfo @Inject constructor(
    private val addressHandler: ConnectionAddressHandler,
    context: Context
) {

    companion object {
        /**
         * A file separate from "connection_prefs", so the editor.clear() in clean cannot touch the
         * address or flags held by ConnectionAddressStorage.
         */
        private const val PROCESSING_PREF_NAME = "processing_info"
        private const val PROCESSING_TARIFF_INFO_KEY = "processing_tariff_info_key"
        private const val PROCESSING_PROMOTION_INFO_KEY = "processing_promotion_info_key"
        private const val PROCESSING_KTV_INFO_KEY = "processing_ktv_info_key"
        private const val PROCESSING_DATE_INFO_KEY = "processing_date_info_key"
        private const val PROCESSING_PAGE_INFO_KEY = "processing_page_info_key"
        private const val PROCESSING_EQUIPMENT_INFO_KEY = "processing_equipment_info_key"
    }

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PROCESSING_PREF_NAME, Context.MODE_PRIVATE)

    var tariff: Dto.TariffDto?
        get() = sharedPrefs.getObject(PROCESSING_TARIFF_INFO_KEY, Dto.TariffDto::class.java)
        set(value) {
            val editor = sharedPrefs.edit()
            // A null tariff is written as the JSON text "null" and does not remove the key; the
            // other object setters behave the same way.
            editor.putString(PROCESSING_TARIFF_INFO_KEY, Gson().toJson(value))
            editor.apply()
        }

    var promotion: Dto.PromoDto?
        get() = sharedPrefs.getObject(PROCESSING_PROMOTION_INFO_KEY, Dto.PromoDto::class.java)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putString(PROCESSING_PROMOTION_INFO_KEY, Gson().toJson(value))
            editor.apply()
        }

    var ktv: Boolean
        get() = sharedPrefs.getBoolean(PROCESSING_KTV_INFO_KEY, false)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putBoolean(PROCESSING_KTV_INFO_KEY, value)
            editor.apply()
        }

    var date: Dto.DateDto?
        get() = sharedPrefs.getObject(PROCESSING_DATE_INFO_KEY, Dto.DateDto::class.java)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putString(PROCESSING_DATE_INFO_KEY, Gson().toJson(value))
            editor.apply()
        }

    var equipmentList: Dto.EquipmentListDto?
        get() = sharedPrefs.getObject(PROCESSING_EQUIPMENT_INFO_KEY, Dto.EquipmentListDto::class.java)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putString(PROCESSING_EQUIPMENT_INFO_KEY, Gson().toJson(value))
            editor.apply()
        }

    /**
     * Reads 0 when nothing has been saved, for example after clean, so a fresh order starts on
     * page 0.
     */
    var pageNum: Int
        get() = sharedPrefs.getInt(PROCESSING_PAGE_INFO_KEY, 0)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putInt(PROCESSING_PAGE_INFO_KEY, value)
            editor.apply()
        }

    /**
     * Read-only pass-through with no key in this file, so clean and clearEquipment leave the
     * address untouched.
     */
    val address: SelectedAddress?
        get() = addressHandler.currentAddress

    internal fun clearEquipment() {
        val editor = sharedPrefs.edit()
        editor.remove(PROCESSING_EQUIPMENT_INFO_KEY)
        editor.apply()
    }

    internal fun clean() {
        val editor = sharedPrefs.edit()
        // Removes every key in "processing_info", so afterwards ktv reads false, pageNum reads 0,
        // and the object getters read back whatever getObject returns for a missing key.
        editor.clear()
        editor.apply()
    }

}
