/*
 * Builds the PendingIntents for call notifications. Taps and accepts open the call activity
 * configured in VoipLib.appSettings, the answer and hang-up buttons broadcast to
 * VoipActionReceiver, and a photo intent opens the configured photo activity. Every PendingIntent
 * takes its flags from getPendingFlags, which adds FLAG_MUTABLE on API 31 and above.
 * getRoundBitmap separately crops a bitmap into a circle.
 */
package net.calmelor.voiplib.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build

import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.receivers.VoipActionReceiver

class NotificationUtils(private val context: Context) {
    /**
     * [PendingIntent] в момент интеракта с уведомлением.
     */
    fun getOpenCallActivityIntent(uuid: String): PendingIntent {
        val actNotifIntent =
            Intent(
                context,
                VoipLib.appSettings.callActivity
            ).apply {
                action = Intent.ACTION_VIEW
                putExtra("open_from_notification", true)
                putExtra("UUID", uuid)
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing call activity forward instead
                // of starting another one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        return PendingIntent.getActivity(
            context,
            INTENT_DEFAULT_REQUEST_CODE,
            actNotifIntent,
            getPendingFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    } /* getOpenCallActivityIntent() */

    /**
     * [PendingIntent] в момент принятия звонка из уведомления.
     */
    fun getAcceptCallActivityIntent(uuid: String): PendingIntent {
        val acceptFromNotificationIntent =
            Intent(
                context,
                VoipLib.appSettings.callActivity
            ).apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("accept_from_notification", true)
                putExtra("UUID", uuid)
            }

        // Request code 1 differs from the 0 used by getOpenCallActivityIntent. Both intents share
        // the same class and action and differ only in extras, which PendingIntent matching
        // ignores. With the same code, FLAG_UPDATE_CURRENT would merge them into one PendingIntent
        // holding whichever extras were set last.
        return PendingIntent.getActivity(
            context,
            INTENT_VERSION_S_REQUEST_CODE,
            acceptFromNotificationIntent,
            getPendingFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    } /* getAcceptCallActivityIntent() */

    /**
     * [PendingIntent] для кнопки ответа из уведомления
     */
    fun getAcceptPendingIntent(): PendingIntent {
        val acceptIntent =
            Intent(
                context,
                VoipActionReceiver::class.java
            ).apply { action = "com.calmelor.voip.ANSWER_CALL_FROM_NOTIFICATION" }

        // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent and creates a new one. The
        // answer and hang-up intents share request code 0 but stay distinct because their actions
        // differ.
        return PendingIntent.getBroadcast(
            context,
            INTENT_DEFAULT_REQUEST_CODE,
            acceptIntent,
            getPendingFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )
    } /* getAcceptPendingIntent() */

    /**
     * [PendingIntent] для кнопки отклонения из уведомления
     */
    fun getHangupPendingIntent(): PendingIntent {
        val hangupIntent =
            Intent(
                context,
                VoipActionReceiver::class.java
            ).apply { action = "com.calmelor.voip.ACTION_END_CALL_FROM_NOTIFICATION" }

        return PendingIntent.getBroadcast(
            context,
            INTENT_DEFAULT_REQUEST_CODE,
            hangupIntent,
            getPendingFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )
    } /* getHangupPendingIntent() */

    fun getPhotoActivityIntent(address: String): PendingIntent {
        val photoIntent =
            Intent(
                context,
                VoipLib.appSettings.photoActivity
            ).apply {
                action = Intent.ACTION_VIEW
                putExtra("data1", address)
            }

        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras, so
        // the latest address wins.
        return PendingIntent.getActivity(
            context,
            INTENT_DEFAULT_REQUEST_CODE,
            photoIntent,
            getPendingFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    } /* getPhotoActivityIntent() */

    fun getRoundBitmap(bitmap: Bitmap): Bitmap {
        // The output has the same size as the input and uses ARGB_8888, so the area outside the
        // circle can stay transparent.
        val output =
            Bitmap.createBitmap(
                bitmap.width,
                bitmap.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(output)
        val color = -0xbdbdbe
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true
        // Clears the canvas to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        // Draws a circle centred in the bitmap with a radius of half the width. For a 96×96 bitmap
        // that gives centre (48, 48) and radius 48, touching all four edges.
        canvas.drawCircle(
            bitmap.width / 2f,
            bitmap.height / 2f,
            bitmap.width / 2f,
            paint
        )
        // SRC_IN keeps source pixels only where the destination already has content. The bitmap
        // therefore shows inside the circle, the corners stay transparent, and the circle's colour
        // is replaced.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(
            bitmap,
            rect,
            rect,
            paint
        )
        return output
    } /* getRoundBitmap() */

    /**
     * Флаги для [PendingIntent] в зависимости от версии API ([Build.VERSION.SDK_INT])
     */
    private fun getPendingFlags(currentFlag: Int) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) currentFlag or PendingIntent.FLAG_MUTABLE
        else currentFlag

    companion object {
        private const val INTENT_DEFAULT_REQUEST_CODE = 0
        private const val INTENT_VERSION_S_REQUEST_CODE = 1
    }
}
