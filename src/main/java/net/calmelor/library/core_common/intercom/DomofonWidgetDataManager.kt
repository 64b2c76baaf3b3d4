/*
 * Keeps intercom widget data in a private SharedPreferences file. It stores door entries as JSON
 * through Gson, a widget opacity per key, an open counter and the id of the user who last saved
 * doors. Reads of doors and opacity first copy a value that exists only in the default preferences
 * into the private file, so older stored values carry over. Door reads compare the saved user id
 * first and clear the key's door entry when a different user asks for it. All writes share one
 * editor and are committed asynchronously with apply().
 */
package net.calmelor.library.core_common.intercom

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class DomofonWidgetDataManager @Inject constructor(
    context: Context,
) {

    private companion object {
        private const val DOMOFON_WIDGET_PREFERENCES = "domofon_widget_preferences"
        private const val PREF_PREFIX_KEY_OPACITY = "appwidget_opacity_"
        private const val PREF_PREFIX_KEY_DOOR = "appwidget_newaddress_"
        private const val PREF_KEY_OPEN_COUNT = "intercom_open_count"
        private const val PREF_KEY_USER_ID = "intercom_user_id"

        /**
         * Opacity returned when nothing is stored; it also acts as the marker for "not set" during
         * migration.
         */
        private const val DEFAULT_OPACITY = 220
        /**
         * -1 means no user: it is never saved and never counts as a change of user.
         */
        private const val DEFAULT_USER_ID = -1L
        /**
         * An empty string means that no door data is stored.
         */
        private const val DEFAULT_VALUE = ""
    }

    /**
     * Default app preferences, read only to migrate older values.
     */
    private val legacySharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val sharedPrefs = context.getSharedPreferences(DOMOFON_WIDGET_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * One editor reused by every write; each write ends with apply().
     */
    private val sharedPrefsEditor = sharedPrefs.edit()

    fun getDoor(
        key: String,
        userId: Long,
    ): DoorInfo? {
        // When another user saved last, the old door entry is removed and null is returned, so the
        // previous user's door is not shown.
        if (isNewUser(userId)) {
            clearData(key)
            return null
        }

        val json = getData(key)
        if (json.isEmpty()) return null

        // Malformed JSON gives null instead of throwing to the caller.
        return try {
            Gson().fromJson(json, DoorInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getListOfDoor(
        key: String,
        userId: Long,
    ): ArrayList<DoorInfo>? {
        if (isNewUser(userId)) {
            clearData(key)
            return null
        }

        val json = getData(key)
        // TypeToken keeps the generic element type so Gson builds DoorInfo items; Gson's default
        // List implementation is ArrayList, which matches the return type.
        val type = object : TypeToken<List<DoorInfo>>() {}.type
        if (json.isEmpty()) return null

        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveDoor(
        key: String,
        door: DoorInfo?,
        userId: Long,
    ) {
        // A null door is ignored: nothing is written and the user id is not updated.
        if (door != null) {
            val json = Gson().toJson(door)

            // Recording the user ties the stored doors to this id, which later reads compare
            // against.
            saveUser(userId)
            saveData(key, json)
        }
    }

    fun saveListOfDoors(
        key: String,
        list: List<DoorInfo>,
        userId: Long,
    ) {
        // An empty list is saved as "[]" rather than removed, so reading it back gives an empty
        // list, not null.
        val jsonString = Gson().toJson(list)

        saveUser(userId)
        saveData(key, jsonString)
    }

    /**
     * @param opacity Непрозрачность виджета
     */
    fun saveOpacity(
        key: String,
        opacity: Int,
    ) {
        // Only the private store is written; the old value stays but is not copied again once the
        // private key differs from the default.
        sharedPrefsEditor.putInt("$PREF_PREFIX_KEY_OPACITY$key", opacity).apply()
    }

    /**
     * @return Сохранённая непрозрачность, увеличенная на 1
     */
    fun getOpacity(
        key: String,
    ): Int {
        // A value from the old store is copied only while the private store still holds the
        // default. For example, an old value of 150 with no private value saves 150 and returns
        // 151.
        val legacyValue = legacySharedPrefs.getInt("$PREF_PREFIX_KEY_OPACITY$key", DEFAULT_OPACITY)
        val currentValue = sharedPrefs.getInt("$PREF_PREFIX_KEY_OPACITY$key", DEFAULT_OPACITY)

        if (legacyValue != DEFAULT_OPACITY && currentValue == DEFAULT_OPACITY) {
            saveOpacity(key, legacyValue)
        }

        // Re-reading after apply() sees any copied value, because apply updates the in-memory map
        // at once; with nothing stored this returns 221.
        return sharedPrefs.getInt("$PREF_PREFIX_KEY_OPACITY$key", DEFAULT_OPACITY) + 1
    }

    fun saveData(
        key: String,
        data: String,
    ) {
        sharedPrefsEditor.putString("$PREF_PREFIX_KEY_DOOR$key", data).apply()
    }

    fun getData(
        key: String,
    ): String {
        val legacyValue = legacySharedPrefs.getString("$PREF_PREFIX_KEY_DOOR$key", DEFAULT_VALUE) ?: return DEFAULT_VALUE
        val currentValue = sharedPrefs.getString("$PREF_PREFIX_KEY_DOOR$key", DEFAULT_VALUE)

        // Old JSON is copied only while the private key is still empty, so later private writes
        // take precedence.
        if (legacyValue != DEFAULT_VALUE && currentValue == DEFAULT_VALUE) {
            saveData(key, legacyValue)
        }

        return sharedPrefs.getString("$PREF_PREFIX_KEY_DOOR$key", DEFAULT_VALUE) ?: DEFAULT_VALUE
    }

    fun clearData(
        key: String,
    ) {
        // Removes only the door entry; the opacity and the user id stay.
        sharedPrefsEditor.remove("$PREF_PREFIX_KEY_DOOR$key").apply()
    }

    /**
     * Removes the door entry and the opacity for the key in one apply, and returns the shared
     * editor.
     */
    fun clearDataWithOpacity(
        key: String,
    ): SharedPreferences.Editor = sharedPrefsEditor.apply {
        remove("$PREF_PREFIX_KEY_DOOR$key")
        remove("$PREF_PREFIX_KEY_OPACITY$key")
        apply()
    }

    fun saveOpenCount(
        count: Int,
    ) {
        sharedPrefsEditor.putInt(PREF_KEY_OPEN_COUNT, count).apply()
    }

    fun getCurrentOpenCount(): Int {
        // Returns 0 when no count has ever been saved.
        return sharedPrefs.getInt(PREF_KEY_OPEN_COUNT, 0)
    }

    private fun saveUser(
        userId: Long,
    ) {
        // An unknown caller (-1) does not replace the recorded user.
        if (userId == DEFAULT_USER_ID) return
        sharedPrefsEditor.putLong(PREF_KEY_USER_ID, userId).apply()
    }

    private fun getUser(): Long {
        return sharedPrefs.getLong(PREF_KEY_USER_ID, DEFAULT_USER_ID)
    }

    /**
     * A change is reported only when both the stored id and the given id are real and differ. For
     * example, with 5 stored, asking with 7 gives true and asking with -1 gives false.
     */
    private fun isNewUser(userId: Long): Boolean {
        val oldId = getUser()
        if (oldId == DEFAULT_USER_ID) return false
        if (userId == DEFAULT_USER_ID) return false

        return oldId != userId
    }
}
