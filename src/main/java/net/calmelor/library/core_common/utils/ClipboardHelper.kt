/*
 * Puts plain text on the system clipboard through the context's clipboard service.
 */
package net.calmelor.library.core_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import javax.inject.Inject

/**
 * Копирует текст в системный буфер обмена.
 */
class ClipboardHelper @Inject constructor(private val context: Context) {

    fun copy(label: CharSequence, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current primary clip. The label describes the clip and is not part of the
        // pasted text.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
