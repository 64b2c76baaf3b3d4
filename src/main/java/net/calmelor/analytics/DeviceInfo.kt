package net.calmelor.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import javax.inject.Inject

/**
 * The device and the app build, as sent to the API and to analytics.
 */
class DeviceInfo @Inject constructor(
    private val context: Context,
    private val appVersionName: String,
    private val appVersionCode: Long,
) {

    val appVersion: String
        get() = appVersionName

    val buildVersion: Long
        get() = appVersionCode

    /**
     * The ANDROID_ID: one per app signing key, user and device; it changes on a factory reset.
     */
    val uniqueDeviceId: String
        @JvmName("uniqueDeviceId") get() = getUniqueDeviceId()

    val osVersion: String
        @JvmName("osVersion") get() = getOsVersion()

    val deviceModel: String
        @JvmName("deviceModel") get() = getDeviceModel()

    /**
     * The SIM's number when the phone-number permission is granted and the SIM holds one.
     */
    val phoneNumber: String?
        @SuppressLint("MissingPermission", "HardwareIds")
        get() = try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.line1Number
        } catch (e: SecurityException) {
            null
        }

    /**
     * Milliseconds since the epoch, as text.
     */
    val firstInstallTime: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime.toString()

    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getDeviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
