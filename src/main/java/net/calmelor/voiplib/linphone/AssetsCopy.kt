@file:JvmName("AssetsCopy")

package net.calmelor.voiplib.linphone

import android.content.Context
import java.io.File
import java.io.FileNotFoundException

/**
 * Copies the bundled file [name] (a raw resource, named without its extension) to [path]. An
 * existing file is kept unless [overwrite]. Throws FileNotFoundException when nothing is bundled
 * under that name.
 */
fun copy(context: Context, name: String, path: String, overwrite: Boolean = false) {
    val target = File(path)
    if (target.exists() && !overwrite) return
    val id = context.resources.getIdentifier(name.substringBeforeLast('.'), "raw", context.packageName)
    if (id == 0) throw FileNotFoundException(name)
    target.parentFile?.mkdirs()
    context.resources.openRawResource(id).use { from -> target.outputStream().use { to -> from.copyTo(to) } }
}
