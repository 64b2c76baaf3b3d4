package net.calmelor.library.core_common.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Создание широковещательного [PendingIntent]; для Api level >= 31 добавляется флаг изменяемости
 *
 * @param requestCode идентификатор
 * @param intent интент для которого создается готовый intent
 * @param flag один из флагов
 * @param isMutable изменяемость Intent, по дефолту - false
 * @return коллбек для указанного действия
 */
fun Context.getSafePendingIntentBroadcast(
    requestCode: Int,
    intent: Intent,
    flag: Int,
    isMutable: Boolean = false
): PendingIntent {
    // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added unless
    // isMutable is set.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getBroadcast(
            this,
            requestCode,
            intent,
            flag or if (isMutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        // Older versions get the flag unchanged, and isMutable has no effect.
        PendingIntent.getBroadcast(this, requestCode, intent, flag)
    }
}
