/*
 * Keeps app settings in three SharedPreferences files and one MMKV store. VoIP and SIP ringtone
 * entries are keyed by the current session user id, which is read on every access, so they follow
 * whoever is signed in at call time. Yard flags use fixed keys. The night mode lives in the main
 * file, which is fetched once at construction, while the other stores are looked up again on each
 * access.
 */
package net.calmelor.library.core_common.preferences

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class AppPreferences @Inject constructor(
    private val context: Context,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) {

    private val mainPrefs: SharedPreferences =
        context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)

    private val voipPrefs: SharedPreferences
        get() = context.getSharedPreferences(VOIP_PREFS_NAME, Context.MODE_PRIVATE)

    private val yardPrefs: SharedPreferences
        get() = context.getSharedPreferences(YARD_PREFS_NAME, Context.MODE_PRIVATE)

    private val yardMmkv: MMKV
        get() = MMKV.mmkvWithID(YARD_MMKV_ID)

    /**
     * The key is the bare user id as text, so user 42 is stored under "42". It reads true until
     * something is written.
     */
    var isVoipEnabled: Boolean
        get() = voipPrefs.getBoolean("${getUserId()}", VOIP_DEFAULT_STATUS)
        set(value) = voipPrefs.edit().putBoolean("${getUserId()}", value).apply()

    var incomingSipRingtoneAbsolutePath: String?
        get() = voipPrefs.getString(getIncomingSipRingtoneKey(), null)
        set(value) = voipPrefs.edit().putString(getIncomingSipRingtoneKey(), value).apply()

    fun getIncomingSipSongName() = voipPrefs.getString(getIncomingSipRingtoneNameKey(), null)
    fun setIncomingSipSongName(value: String?) {
        voipPrefs.edit().putString(getIncomingSipRingtoneNameKey(), value).apply()
    }

    /**
     * Prefs and keys are captured once when collection starts, so a later user switch does not
     * re-key an active stream.
     */
    fun incomingSipRingtonePathFlow(): Flow<Pair<String?, String?>> = callbackFlow {
        val prefs = voipPrefs
        val ringtoneKey = getIncomingSipRingtoneKey()
        val ringtoneNameKey = getIncomingSipRingtoneNameKey()

        // Fires for every key in the VoIP file, so it filters to the two ringtone keys and always
        // re-reads both values as one pair.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == ringtoneKey || key == ringtoneNameKey) {
                trySend(
                    prefs.getString(ringtoneKey, null) to
                            prefs.getString(ringtoneNameKey, null)
                )
            }
        }

        // Registering before the first emit means a write between the initial read and
        // registration still produces an emission.
        prefs.registerOnSharedPreferenceChangeListener(listener)

        trySend(
            prefs.getString(ringtoneKey, null) to
                    prefs.getString(ringtoneNameKey, null)
        )

        // Keeps the flow open until the collector cancels, then detaches the listener.
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * For user 42 these give "42_incoming_sip_ringtone" and "42_incoming_sip_ringtone_name".
     */
    private fun getIncomingSipRingtoneKey() = "${getUserId()}_incoming_sip_ringtone"
    private fun getIncomingSipRingtoneNameKey() = "${getUserId()}_incoming_sip_ringtone_name"

    var isYardFirstLaunch: Boolean
        get() = yardPrefs.getBoolean(YARD_FIRST_LAUNCH_KEY, true)
        set(value) = yardPrefs.edit().putBoolean(YARD_FIRST_LAUNCH_KEY, value).apply()

    /**
     * Reads as true when never written, the same as the first-launch flag.
     */
    var yardHasSubscription: Boolean
        get() = yardPrefs.getBoolean(YARD_HAS_SUBSCRIPTION_KEY, true)
        set(value) = yardPrefs.edit().putBoolean(YARD_HAS_SUBSCRIPTION_KEY, value).apply()

    /**
     * Kept in MMKV rather than yard prefs, so clear() does not reset it.
     */
    var isPlayerOnboardingNeeded: Boolean
        get() = yardMmkv.decodeBool(PLAYER_ONBOARDING_NEEDED_KEY, true)
        set(value) {
            yardMmkv.encode(PLAYER_ONBOARDING_NEEDED_KEY, value)
        }

    /**
     * Writes only when the user has no entry, so an explicit false stays in place.
     */
    fun setDefaultVoipStatus() {
        if (!voipPrefs.contains("${getUserId()}")) {
            isVoipEnabled = VOIP_DEFAULT_STATUS
        }
    }

    /**
     * Wipes the whole VoIP file: every user's flag and ringtone entries.
     */
    fun clearVoipStatus() {
        voipPrefs.edit().clear().apply()
    }

    fun setNightMode(value: Int) =
        mainPrefs.edit().putInt(APP_PREFERENCES_NIGHT_MODE_KEY, value).apply()

    // -100 when no mode has been saved yet
    fun getNightMode(): Int =
        mainPrefs.getInt(APP_PREFERENCES_NIGHT_MODE_KEY, -100)

    /**
     * Only yard prefs are cleared, so both yard flags read true again. Night mode, VoIP entries
     * and the MMKV onboarding flag stay.
     */
    fun clear() {
        yardPrefs.edit().clear().apply()
    }

    private fun getUserId() = userSessionFeatureApi.userSessionInfo().userId

    private companion object {
        private const val APP_PREFERENCES = "app_preferences"
        private const val APP_PREFERENCES_NIGHT_MODE_KEY = "night_mode"
        private const val VOIP_PREFS_NAME = "voip_prefs"
        private const val VOIP_DEFAULT_STATUS = true

        private const val YARD_PREFS_NAME = "yard_prefs"
        private const val YARD_MMKV_ID = "yard_mmkv"
        private const val YARD_FIRST_LAUNCH_KEY = "yard_first_launch_key"
        private const val YARD_HAS_SUBSCRIPTION_KEY = "yard_has_subscription_key"
        private const val PLAYER_ONBOARDING_NEEDED_KEY = "player_onboarding_needed_key"
    }
}
