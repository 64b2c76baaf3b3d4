/*
 * Keeps the signed-in user's session in a private SharedPreferences file. Ids and most flags are
 * stored as text, model objects as Gson JSON, and three flags as native booleans. Writes that go
 * through sync hold one ReentrantLock and log any exception instead of throwing it. Reads take no
 * lock and parse the stored text on every access. The bearer token is also copied into a second,
 * legacy preferences file, which bearerToken falls back to and clearData wipes.
 */
package net.calmelor.library.user_session_impl.data.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.calmelor.extensions.empty
import com.calmelor.extensions.getObject
import com.calmelor.extensions.getString
import com.calmelor.extensions.toNullable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import net.calmelor.android.library.user_session_impl.R
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.address.AddressFromWidget
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.tdcrm.TdAuthInfo
import net.calmelor.library.user_session_api.model.userinfo.User
import timber.log.Timber
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

internal class UserSessionLocalDataSource @Inject constructor(private val context: Context) {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(SESSION_SHARED_NAME, Context.MODE_PRIVATE)
    private val legacySharedPrefs: SharedPreferences =
        context.getSharedPreferences(LEGACY_SHARED_NAME, Context.MODE_PRIVATE)
    /**
     * Only writers take this lock. Getters read without it, so a read can land between two
     * separate sync calls.
     */
    private val lock = ReentrantLock()

    private fun getString(key: String): String = sharedPrefs.getString(key)

    /**
     * Empty text means unset and gives null. Any non-empty text other than "true", in any letter
     * case, reads as false.
     */
    private fun getBoolean(key: String): Boolean? {
        val value = getString(key)
        return if (value.isNotEmpty()) {
            value.toBoolean()
        } else {
            null
        }
    }

    /**
     * The stored text must be a decimal within Long range, or toLong throws. A missing key reads
     * as -1.
     */
    private fun getLong(key: String): Long =
        sharedPrefs.getString(key, "-1")?.toLong() ?: -1

    private fun <S> getObject(key: String, javaClass: Class<S>): S? =
        sharedPrefs.getObject(key, javaClass)

    /**
     * A new Gson is built for each write. A null argument serializes to the text null rather than
     * removing the key.
     */
    private fun <T> getJsonString(value: T): String = Gson().toJson(value)

    // Emits the current value of the key, then every later change of it
    private fun observeString(key: String, defaultValue: String): Flow<String> =
        channelFlow {
            // Because the default is non-null, a missing key reads as the default, which the !!
            // relies on.
            fun read() = sharedPrefs.getString(key, defaultValue)!!
            // The current value is sent first, so a collector gets a value without waiting for a
            // write.
            trySend(read())
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(
                    preferences: SharedPreferences,
                    changedKey: String?
                ) {
                    // A null changedKey never matches, so a clear of the file emits nothing here.
                    if (key == changedKey) {
                        trySend(read())
                    }
                }
            }
            // SharedPreferences keeps listeners only weakly. The awaitClose lambda holds this one
            // for as long as the flow is collected.
            sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
            // Suspends until the collector cancels, then unregisters so the listener does not
            // outlive the flow.
            awaitClose {
                sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.flowOn(Dispatchers.Default)

    /**
     * Stored as decimal text, the same form sync(authSession) writes.
     */
    var userId: Long
        get() = getLong(KEY_USER_ID)
        set(value) = sync(KEY_USER_ID, value.toString())

    var profileId: Long?
        get() = getString(KEY_PROFILE_ID).toNullable()?.toLong()
        set(value) = sync(KEY_PROFILE_ID, value.toString())

    // Gson reads the stored numbers back as doubles
    var userGroups: List<Int>?
        get() = getObject(KEY_USER_GROUPS, List::class.java)?.map { (it as Double).toInt() }
        set(value) = sync(KEY_USER_GROUPS, getJsonString(value))

    var userLawStatus: String?
        get() = getString(KEY_USER_LAW_STATUS)
        set(value) = sync(KEY_USER_LAW_STATUS, value)

    val authPhone: String get() = getString(KEY_PHONE)

    /**
     * An unset or empty value reads as the text invalid, never as empty.
     */
    var authType: String
        get() = getString(KEY_AUTH_TYPE).takeIf { it.isNotEmpty() } ?: "invalid"
        set(value) = sync(KEY_AUTH_TYPE, value)

    /**
     * Unlike authType, this emits empty text rather than invalid while the key is unset.
     */
    val authTypeObservable: Flow<String> get() = observeString(KEY_AUTH_TYPE, String.empty())

    // Falls back to the token kept in the legacy preferences
    val bearerToken: String
        get() {
            val token = sharedPrefs.getString(KEY_TOKEN, String.empty()) ?: String.empty()
            // A non-empty token in the session file wins. The legacy file is read only when that
            // token is empty or missing.
            if (token.isNotEmpty()) return token
            return legacySharedPrefs.getString(KEY_TOKEN, String.empty())
                ?: String.empty().also {
                    sharedPrefs.edit { putString(KEY_TOKEN, it) }
                }
        }

    /**
     * Stored as true or false text. Setting null removes the key, so the getter then gives null.
     */
    var isFakeAddress: Boolean?
        get() = getBoolean(KEY_FAKE_ADDRESS)
        set(value) = sync(KEY_FAKE_ADDRESS, value?.toString())

    var addressFromWidget: AddressFromWidget?
        get() = getObject(KEY_NEABONENT_ACTION_ADDRESS, AddressFromWidget::class.java)
        set(value) = sync(KEY_NEABONENT_ACTION_ADDRESS, value?.let { getJsonString(it) })

    var user: User?
        get() = getObject(KEY_USER_OBJ, User::class.java)
        set(value) = sync(KEY_USER_OBJ, value?.let { getJsonString(it) })

    var profile: PersonalizationOwnProfile?
        get() = getObject(KEY_PROFILE_OBJ, PersonalizationOwnProfile::class.java)
        set(value) = sync(KEY_PROFILE_OBJ, value?.let { getJsonString(it) })

    var parentalControl: ParentalControlState?
        get() = getObject(KEY_PARENTAL_CONTROL, ParentalControlState::class.java)
        set(value) = sync(KEY_PARENTAL_CONTROL, value?.let { getJsonString(it) })

    var address: Address?
        get() = getObject(KEY_ADDR_OBJ, Address::class.java)
        set(value) = sync(KEY_ADDR_OBJ, value?.let { getJsonString(it) })

    /**
     * Each td getter below reparses this JSON. With nothing stored, they fall back to empty text
     * or -1.
     */
    val tdCrmAuthInfo: TdAuthInfo?
        get() = getObject(TD_AUTH_INFO_KEY, TdAuthInfo::class.java)
    val tdCrmToken: String
        get() = tdCrmAuthInfo?.tdToken ?: String.empty()
    val tdCrmAccessEnd: String
        get() = tdCrmAuthInfo?.tdAccessEnd ?: String.empty()
    val tdCrmUser: Int
        get() = tdCrmAuthInfo?.tdUserId ?: -1

    var idGsmToken: String
        get() = getString(KEY_ID_GSM_AUTH)
        set(value) = sync(KEY_ID_GSM_AUTH, value)

    /**
     * flatString is used only when an address is stored and its isFakeAddress is exactly false. A
     * missing address, a fake one or a null flatString gives the localized unknown-address text.
     */
    val addressFull: String
        get() = address?.flatString.takeIf { address?.isFakeAddress == false }
            ?: context.getString(R.string.address_unknown)

    /**
     * Keeps what follows the first comma and space: "City, Main St 5" gives "Main St 5". Text
     * without that separator is kept whole.
     */
    val addressStreet: String
        get() = address?.buildingString?.substringAfter(", ").takeIf { address?.isFakeAddress == false }
            ?: context.getString(R.string.address_unknown)

    /**
     * These three flags are native booleans written directly, outside the lock and the exception
     * catch. Their keys must never hold strings, or getBoolean throws ClassCastException.
     */
    var isOpenedPlanning: Boolean
        get() = sharedPrefs.getBoolean(KEY_OPENED_PLANNING, false)
        set(value) = sharedPrefs.edit { putBoolean(KEY_OPENED_PLANNING, value) }

    var hasTariff: Boolean
        get() = sharedPrefs.getBoolean(KEY_TARIFFS, false)
        set(value) = sharedPrefs.edit { putBoolean(KEY_TARIFFS, value) }

    var homeCamerasAvailable: Boolean
        get() = sharedPrefs.getBoolean(HOME_CAMERAS_AVAILABLE, false)
        set(value) = sharedPrefs.edit { putBoolean(HOME_CAMERAS_AVAILABLE, value) }

    /**
     * All five session values go into one editor and are applied together. The token is then
     * copied into the legacy file in a second edit. userId and profileId are later parsed from
     * this text as Long.
     */
    internal fun sync(authSession: AuthSession) {
        val token = authSession.token
        lock.withLock {
            try {
                sharedPrefs.edit {
                    putString(KEY_TOKEN, token)
                    putString(KEY_USER_ID, authSession.userId)
                    putString(KEY_PROFILE_ID, authSession.profileId)
                    putString(KEY_PHONE, authSession.phone)
                    putString(KEY_AUTH_TYPE, authSession.authType)
                }
                legacySharedPrefs.edit { putString(KEY_TOKEN, token) }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on sync authSession")
            }
        }
    }

    /**
     * Shared by most setters. A null value removes the key, since putString with null acts as
     * remove.
     */
    private fun sync(key: String, value: String?) {
        lock.withLock {
            try {
                sharedPrefs.edit { putString(key, value) }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on sync $key")
            }
        }
    }

    /**
     * A null argument removes the stored td data, the same as clearTdCrmData.
     */
    internal fun sync(tdAuthInfo: TdAuthInfo?) {
        lock.withLock {
            try {
                sharedPrefs.edit {
                    putString(TD_AUTH_INFO_KEY, tdAuthInfo?.let { Gson().toJson(it) })
                }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on sync td auth info")
            }
        }
    }

    internal fun clearTdCrmData() {
        lock.withLock {
            try {
                sharedPrefs.edit {
                    remove(TD_AUTH_INFO_KEY)
                }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on clearing td-crm data")
            }
        }
    }

    /**
     * Clears both files completely, including the boolean flags and anything else the legacy file
     * holds.
     */
    internal fun clearData() {
        lock.withLock {
            try {
                legacySharedPrefs.edit { clear() }
                sharedPrefs.edit { clear() }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on clearing sharedPrefs data")
            }
        }
    }

    internal companion object {
        private val TAG = UserSessionLocalDataSource::class.java.name

        private const val SESSION_SHARED_NAME = "USER_SESSION"
        private const val LEGACY_SHARED_NAME = "com.calmelor.lk_preferences"

        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_PROFILE_ID = "PROFILE_ID"
        private const val KEY_USER_GROUPS = "USER_GROUPS"
        private const val KEY_USER_LAW_STATUS = "USER_LAW_STATUS"
        private const val KEY_PHONE = "PHONE"
        private const val KEY_AUTH_TYPE = "AUTH_TYPE"
        /**
         * Not private. It is the token key in both the session file and the legacy file.
         */
        const val KEY_TOKEN = "TOKEN"
        private const val KEY_FAKE_ADDRESS = "FAKE_ADDRESS"
        private const val KEY_NEABONENT_ACTION_ADDRESS = "NEABONENT_ACTION_ADDRESS"
        private const val KEY_USER_OBJ = "USER"
        private const val KEY_PROFILE_OBJ = "PROFILE"
        private const val KEY_ADDR_OBJ = "ADDR"
        private const val KEY_PARENTAL_CONTROL = "PARENTAL_CONTROL"
        private const val KEY_ID_GSM_AUTH = "ID_GSM_AUTH"

        private const val KEY_OPENED_PLANNING = "opened_planning"

        private const val KEY_TARIFFS = "key_tariffs"

        private const val TD_AUTH_INFO_KEY = "TD_AUTH"

        private const val HOME_CAMERAS_AVAILABLE = "home_cameras_available"
    }

}
