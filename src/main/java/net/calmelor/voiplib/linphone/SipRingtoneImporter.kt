package net.calmelor.voiplib.linphone

import android.content.Context
import android.net.Uri
import java.io.File
import timber.log.Timber

/**
 * Copies a ringtone the user picked (a content or file uri) into the app's files folder, where the
 * SIP core can read it as the incoming-call ring.
 */
object SipRingtoneImporter {

    private const val RINGTONE_FILE = "incoming_sip_ringtone"

    /** The copy's absolute path, or null when the uri can't be read. */
    fun copyContentUriToFilesDir(context: Context, uri: Uri): String? = try {
        val target = File(context.filesDir, RINGTONE_FILE)
        val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        input.use { from -> target.outputStream().use { to -> from.copyTo(to) } }
        target.absolutePath
    } catch (e: Exception) {
        Timber.w(e, "Ringtone import failed")
        null
    }
}
