/*
 * Collects Android helpers for the VoIP library: device naming and MIUI detection, date parsing
 * and formatting, one cached entrance photo in app-private storage, the last call time in shared
 * preferences, toast and vibration, and vendor settings intents. showToast, vibrate, getString and
 * the Xiaomi intent builders read VoipLib.context instead of taking a context, so that context
 * must be set before they run. saveBitmapToInternal writes the file that getBitmapFromInternal
 * reads, and isPhotoLoaded compares a bitmap with the generated placeholder. autoStartIntents is
 * built when the object is first initialized, which already calls getXiaomiAppSettingIntent and so
 * reads VoipLib.context and VoipLib.appSettings.
 */
package net.calmelor.voiplib.utils

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

import net.calmelor.voiplib.LifecycleMediator
import net.calmelor.voiplib.R
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.preferences.VoipPreferences

private const val PREFS_NAME = "app_prefs"
/**
 * Format of the last call time stored by setTimeToSharedPreferences: day:month:year-hour:minute.
 */
private const val DATE_PATTERN = "dd:MM:yyyy-HH:mm"
private const val EXPIRED_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
/**
 * Number of days getExpiredDate moves a parsed date back.
 */
private const val COUNT_DAYS_IN_WEEK = 7
private const val IMAGE_DIRECTORY = "imageDir"
private const val PHOTO_NAME = "last_photo.jpg"
private const val IMAGE_QUALITY = 100
/**
 * Text size and baseline offset from the top for the caption drawn on the placeholder photo.
 */
private const val TEXT_SIZE = 32F
private const val TEXT_POSITION_Y = 20F
private const val LAST_CALL_TIME = "last_call_time"
private const val BUFFER_SIZE = 1024
private const val PUSH_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS Z"
private const val PUSH_REMOVING_SIZE = 4
/**
 * Count of trailing digits that getFormattedTime puts after the decimal point.
 */
private const val TIME_DOT_POSITION = 3

object IntercomUtils {
    private const val TAG = "IntercomUtils"

    fun isAppFocused(): Boolean {
        return LifecycleMediator.instance().isAppFocused()
    }

    /**
     * Avoids repeating the manufacturer when the model already starts with it (case-sensitive);
     * manufacturer "acme" with model "acme x1" gives "Acme X1", with model "Z2" it gives "Acme
     * Z2".
     */
    @JvmStatic
    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }

    /**
     * True only when getprop prints a non-empty MIUI version name; a null result from an
     * IOException counts as false.
     */
    @JvmStatic
    val isMiUi: Boolean
        get() {
            return !TextUtils.isEmpty(getSystemProperty())
        }

    /**
     * Runs getprop as a separate process and returns only the first line of its output; the reader
     * is closed in both try and finally, and a second close of a BufferedReader has no effect.
     */
    private fun getSystemProperty(): String? {
        val line: String
        var reader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            reader = BufferedReader(InputStreamReader(process.inputStream), BUFFER_SIZE)
            line = reader.readLine()
            reader.close()
        } catch (ex: IOException) {
            return null
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        return line
    }

    /**
     * Registration needs both a stored SIP account and a focused app; unregistering below depends
     * on focus alone.
     */
    fun getNeedRegister(): Boolean {
        return VoipPreferences.getSipAccount() != null && isAppForeground()
    }

    fun getNeedUnregister(): Boolean {
        return isAppForeground()
    }

    private fun isAppForeground(): Boolean {
        return isAppFocused()
    }

    @JvmStatic
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun showToast(message: String, length: Int) {
        Toast.makeText(VoipLib.context, message, length).show()
    }

    /**
     * A null or unparseable string makes parseToDate return null and the !! then throws. Calendar
     * is lenient by default, so a day below 1 rolls back into the previous month: day 3 minus 7
     * becomes the fourth-to-last day of the previous month.
     */
    @JvmStatic
    fun getExpiredDate(strDate: String?): Calendar {
        val date = parseToDate(strDate, EXPIRED_DATE_PATTERN)!!
        date.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH) - COUNT_DAYS_IN_WEEK)
        return date
    }

    /**
     * Parses with the default locale and returns null both for null input and for ParseException,
     * so callers cannot tell the two apart.
     */
    @JvmStatic
    fun parseToDate(strDate: String?, pattern: String): Calendar? {
        if (strDate == null) {
            return null
        }
        val calendar = Calendar.getInstance()
        try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            calendar.time = sdf.parse(strDate)
        } catch (e: ParseException) {
            return null
        }

        return calendar
    }

    @JvmStatic
    fun vibrate(milliseconds: Long) {
        val vibrator = VoipLib.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Any exception thrown while normalizing or parsing is swallowed and turned into null.
     */
    @JvmStatic
    fun getDate(dateString: String?): ZonedDateTime? {
        dateString ?: return null
        return runCatching {
            parseDate(dateString)
        }.getOrNull()
    }

    /**
     * Normalizes push timestamps to PUSH_DATE_PATTERN before parsing: a fraction like ".123456"
     * becomes ".123", and a trailing "+0300 +03" becomes "+0300".
     */
    private fun parseDate(dateString: String): ZonedDateTime {
        val fDate = dateString
            .removeExtraPrecision()
            .removeExtraTimeZone()
        val dtf = DateTimeFormatter.ofPattern(PUSH_DATE_PATTERN)
        return ZonedDateTime.parse(fDate, dtf)
    }

    private fun String.removeExtraPrecision(): String {
        // The lookbehind keeps the first three fraction digits and matches only the digits after
        // them.
        val regex = Regex("(?<=\\.\\d{3})\\d+")
        return replace(regex, String.empty())
    }

    private fun String.removeExtraTimeZone(): String {
        // Matches whitespace plus a second "+digits" offset only when it follows a "+" and four
        // digits; an offset starting with "-" is left untouched.
        val regex = Regex("(?<=\\+\\d{4})\\s\\+\\d+")
        return replace(regex, String.empty())
    }

    /**
     * Текущее время в миллисекундах.
     */
    val timestamp: Long
        get() = System.currentTimeMillis()

    @JvmStatic
    fun ZonedDateTime.epochMilli(): Long {
        return toInstant().toEpochMilli()
    }

    /**
     * Uppercases the first letter at the start and after each whitespace; non-letters keep the
     * flag set, so "ab 9c" becomes "Ab 9C".
     */
    private fun capitalize(s: String): String {
        if (s.isEmpty()) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    /**
     * copy() makes a mutable ARGB_8888 bitmap, which Canvas requires for drawing. The caption is
     * centered horizontally with its baseline TEXT_POSITION_Y pixels from the top, and a new
     * bitmap is built on every call.
     */
    private fun getDefaultEntranceNoPhoto(context: Context): Bitmap {
        val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.no_photo)
            .copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()
        paint.color = Color.BLACK
        paint.textSize = TEXT_SIZE
        paint.textAlign = Paint.Align.CENTER
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        val txtString = context.resources.getString(R.string.cant_load)

        val canvas = Canvas(bmp)
        val x = canvas.width / 2
        canvas.drawText(txtString, x.toFloat(), TEXT_POSITION_Y, paint)
        return bmp
    }

    @JvmStatic
    fun isPhotoLoaded(context: Context, photo: Bitmap): Boolean {
        val dummy = getDefaultEntranceNoPhoto(context)
        return !dummy.sameAs(photo)
    }

    @JvmStatic
    fun saveBitmapToInternal(context: Context, photo: Bitmap?) {
        val bitmapImage = photo ?: getDefaultEntranceNoPhoto(context)
        val cw = ContextWrapper(context.applicationContext)
        val directory = cw.getDir(IMAGE_DIRECTORY, Context.MODE_PRIVATE)
        val mypath = File(directory, PHOTO_NAME)

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            bitmapImage.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getBitmapFromInternal(context: Context): Bitmap? {
        val cw = ContextWrapper(context.applicationContext)
        val directory = cw.getDir(IMAGE_DIRECTORY, Context.MODE_PRIVATE)
        val mypath = File(directory, PHOTO_NAME)
        var b: Bitmap? = null
        try {
            val fi = FileInputStream(mypath)
            b = fi.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return b
    }

    @JvmStatic
    fun setTimeToSharedPreferences(context: Context, date: Date) {
        val currentDate = Calendar.getInstance()
        currentDate.time = date
        val dateString = parseDateToString(date, DATE_PATTERN)
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        settings.edit().putString(LAST_CALL_TIME, dateString).apply()
    }

    @JvmStatic
    fun getTimeFromSharedPreferences(context: Context): String? {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return settings.getString(LAST_CALL_TIME, "")
    }

    @JvmStatic
    fun parseDateToString(date: Date, pattern: String, inUtc: Boolean = false): String {
        val formatter = SimpleDateFormat(pattern, Locale.US)
        if (inUtc) {
            formatter.timeZone = TimeZone.getTimeZone("UTC")
        }
        return formatter.format(date)
    }

    @JvmStatic
    fun getString(id: Int): String = VoipLib.context.getString(id)

    /**
     * Removes colons after lowercasing: "AA:BB:CC" becomes "aabbcc".
     */
    fun macToLowerCase(mac: String): String {
        return mac.lowercase(Locale.getDefault()).replace(":", "")
    }

    //region Xiaomi intents
    fun getXiaomiPermissionIntent(): Intent {
        val action = "miui.intent.action.APP_PERM_EDITOR"
        val intent = Intent(action)
        intent.putExtra("extra_package_uid", Process.myUid())
        intent.putExtra("extra_pkgname", VoipLib.context.packageName)
        return intent
    }

    /**
     * Explicit component intent for the MIUI app details screen, filled with this package's name
     * and label.
     */
    fun getXiaomiAppSettingIntent(): Intent {
        val intent = Intent()
        intent.component = ComponentName("com.miui.securitycenter",
            "com.miui.appmanager.ApplicationsDetailsActivity")
        intent.putExtra("package_name", VoipLib.context.packageName)
        intent.putExtra("package_label", VoipLib.appSettings.appName)
        return intent
    }
    //endregion

    //region Other auto start intents
    private fun getIntent(pack: String, classz: String, data: String? = null): Intent {
        val intent = Intent()
        intent.component = ComponentName(pack, classz)
        if (data != null) {
            intent.data = Uri.parse(data)
        }
        return intent
    }

    /**
     * Order matters: getAutoStartIntent returns the first entry that resolves, so the Xiaomi
     * intent is tried before the others.
     */
    private val autoStartIntents = arrayOf(getXiaomiAppSettingIntent(),
        // Huawei intents
        getIntent("com.huawei.systemmanager",
            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        getIntent("com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        getIntent("com.huawei.systemmanager",
            "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
        // End of huawei intents
        getIntent("com.coloros.safecenter",
            "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        getIntent("com.oppo.safe",
            "com.oppo.safe.permission.startup.StartupAppListActivity"),
        // Samsung
        getIntent("com.samsung.android.lool",
            "com.samsung.android.sm.ui.battery.BatteryActivity"),
        getIntent("com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"),
        getIntent("com.iqoo.secure",
            "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        getIntent("com.iqoo.secure",
            "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
        getIntent("com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        // HTC
        getIntent("com.htc.pitroad",
            "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
        // ASUS
        getIntent("com.asus.mobilemanager",
            "com.asus.mobilemanager.MainActivity"),
        getIntent("com.asus.mobilemanager",
            "com.asus.mobilemanager.autostart.AutoStartActivity"),
        getIntent("com.asus.mobilemanager",
            "com.asus.mobilemanager.entry.FunctionActivity",
            "mobilemanager://function/entry/AutoStart"),
        //Dewav
        getIntent("com.dewav.dwappmanager",
            "com.dewav.dwappmanager.memory.SmartClearupWhiteList"))

    /**
     * MATCH_DEFAULT_ONLY counts only activities that can handle the intent as a default launch.
     */
    private fun isIntentCallable(context: Context, intent: Intent): Boolean {
        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    /**
     * Returns null when no listed vendor screen resolves on this device.
     */
    fun getAutoStartIntent(context: Context): Intent? {
        for (intent in autoStartIntents) {
            if (isIntentCallable(context, intent)) {
                return intent
            }
        }
        return null
    }

    /**
     * Turns the Long from getTrueTime into a Double whose last three digits are the fraction:
     * 1700000000123 gives 1700000000.123.
     */
    fun getTimestamp(): Double = getFormattedTime(getTrueTime()).toDouble()

    /**
     * The value needs at least three digits; with fewer (e.g. 42), the insert index is negative
     * and insert throws.
     */
    fun getFormattedTime(time: Long): String {
        val timestamp = StringBuilder(time.toString())
        timestamp.insert(timestamp.length - TIME_DOT_POSITION, '.')
        return timestamp.toString()
    }

}
//endregion
