/*
 * Keeps the VoIP settings in the default shared preferences: the SIP account, the calls switch,
 * onboarding and banner flags, the last device sync time and a missed-call counter. Each getter
 * reads with a fixed default. Each setter writes through one shared editor and applies at once, so
 * later reads in the process see the change. clear removes only the keys named here and leaves
 * other entries in the same file.
 */
package net.calmelor.voiplib.preferences

import android.content.SharedPreferences
import android.preference.PreferenceManager

import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.serialize

object VoipPreferences {

    private const val SIP_ACCOUNT_KEY = "SIP_ACCOUNT_KEY"
    private const val ENABLE_CALLS = "ENABLE_CALLS"
    private const val VOIP_ONBOARDING = "voip_onboarding"
    private const val ENABLE_BACKGROUND_SERVICE = "ENABLE_BACKGROUND_SERVICE"
    private const val HAS_BEWARD = "HAS_BEWARD"
    private const val AUTO_START_BANNER = "auto_start_banner"
    private const val LAST_DEVICE_SYNC = "last_device_sync"
    private const val MISSED_CALL_COUNT = "missed_calls_count"

    private var mSharedPrefs: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(VoipLib.context)
    private var mSharedPrefsEditor: SharedPreferences.Editor? = mSharedPrefs!!.edit()

    fun getSipAccount(): SipAccount? {
        return SipAccount.deserialize(mSharedPrefs?.getString(SIP_ACCOUNT_KEY, ""))
    }

    fun isSipAccess(): Boolean {
        if (getSipAccount() != null) {
            // Both login and password must be non-empty; an account with either one blank counts
            // as having no access.
            return !getSipAccount()?.login.isNullOrEmpty() && !getSipAccount()?.password.isNullOrEmpty()
        }
        return false
    }

    fun isVoipEnabled(): Boolean {
        // Calls count as enabled until something stores false.
        return mSharedPrefs?.getBoolean(ENABLE_CALLS, true) ?: true
    }

    fun setVoipEnabled(value: Boolean) {
        mSharedPrefsEditor?.putBoolean(ENABLE_CALLS, value)?.apply()
    }

    fun getLastDeviceSync(): Long {
        return mSharedPrefs?.getLong(LAST_DEVICE_SYNC, 0) ?: 0
    }

    fun setLastDeviceSync(value: Long) {
        mSharedPrefsEditor?.putLong(LAST_DEVICE_SYNC, value)?.apply()
    }

    fun getMissedCallCount(): Int {
        return mSharedPrefs?.getInt(MISSED_CALL_COUNT, 0) ?: 0
    }

    fun inNeedShowOnboarding(): Boolean {
        return mSharedPrefs!!.getBoolean(VOIP_ONBOARDING, false)
    }

    fun storeVoipOnboarding(needShow: Boolean) {
        mSharedPrefsEditor!!.putBoolean(VOIP_ONBOARDING, needShow).apply()
    }

    fun storeDefaultPrefs() {
        // Seeds the calls switch only when it has never been set, so a stored false survives.
        if (!mSharedPrefs!!.contains(ENABLE_CALLS)) {
            mSharedPrefsEditor!!.putBoolean(ENABLE_CALLS, true).apply()
        }
    }

    fun storeSipAccount(sipAccount: SipAccount?) {
        // A null account writes a null string, which the editor treats as removing the key.
        mSharedPrefsEditor!!.putString(SIP_ACCOUNT_KEY, sipAccount?.serialize()).apply()
    }

    fun storeHasBeward(hasBeward: Boolean) {
        mSharedPrefsEditor!!.putBoolean(HAS_BEWARD, hasBeward).apply()
    }

    fun hasBeward(): Boolean {
        return mSharedPrefs!!.getBoolean(HAS_BEWARD, false)
    }

    fun storeAutoStartNeedShow(needShow: Boolean): Unit? {
        return mSharedPrefsEditor?.putBoolean(AUTO_START_BANNER, needShow)?.apply()
    }

    fun needAutoStartBanner(): Boolean {
        // The elvis operator binds tighter than &&, so this means hasBeward() and the stored flag.
        // The flag defaults to true, so the banner is wanted for Beward users until false is
        // stored.
        return hasBeward() && mSharedPrefs?.getBoolean(AUTO_START_BANNER, true) ?: false
    }

    fun storeMissedCall() {
        // An unset count reads as 0, so the first missed call stores 1. resetMissedCall removes
        // the key to return to that state.
        val count = getMissedCallCount() + 1
        mSharedPrefsEditor?.putInt(MISSED_CALL_COUNT, count)?.apply()
    }

    fun resetMissedCall() {
        mSharedPrefsEditor?.remove(MISSED_CALL_COUNT)?.apply()
    }

    fun clear() {
        mSharedPrefsEditor!!
            .remove(SIP_ACCOUNT_KEY)
            .remove(ENABLE_CALLS)
            .remove(VOIP_ONBOARDING)
            .remove(ENABLE_BACKGROUND_SERVICE)
            .remove(HAS_BEWARD)
            .remove(AUTO_START_BANNER)
            .remove(LAST_DEVICE_SYNC)
            .remove(MISSED_CALL_COUNT)
            .apply()
    }
}
