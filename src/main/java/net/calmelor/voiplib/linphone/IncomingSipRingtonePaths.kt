package net.calmelor.voiplib.linphone

import android.content.Context
import java.io.File

/**
 * The ring file of incoming SIP calls: the one the user chose when it is there, else the bundled
 * intercom ringtone CoreCreator copied into the files folder, else none (null), which leaves the
 * core's own ring.
 */
object IncomingSipRingtonePaths {

    const val BUNDLED_RINGTONE_FILE = "intercom_ringtone.wav"

    fun resolve(context: Context, absolutePath: String?): String? {
        absolutePath?.takeIf { File(it).canRead() }?.let { return it }
        return File(context.filesDir, BUNDLED_RINGTONE_FILE).takeIf { it.canRead() }?.absolutePath
    }
}
