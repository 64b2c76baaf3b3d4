/*
 * Plays a looping ringtone for an incoming peer call until stop is called. It uses the first
 * readable, non-empty file among the SIP settings path and the default file in filesDir, and the
 * system default ringtone otherwise. start builds and prepares a MediaPlayer synchronously and
 * keeps it only after playback begins; stop releases it.
 */
package net.calmelor.feature.peer_call_impl.voip

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import java.io.File
import net.calmelor.voiplib.VoipLib
import timber.log.Timber

/**
 * Зацикленный рингтон входящего peer-вызова: файл из SIP-настроек, затем intercom_ringtone.wav, затем системный.
 */
internal class PeerIncomingRingtonePlayer(
    private val appContext: Context,
) {

    private var mediaPlayer: MediaPlayer? = null
    private var earlyMediaMuted = false

    fun start() {
        // A second start while playing does nothing; a leftover player that is not playing is
        // released first.
        if (mediaPlayer?.isPlaying == true) return
        stopPlaybackOnly()

        val player = MediaPlayer()
        try {
            val uri = resolveRingtoneUri()
            player.setDataSource(appContext, uri)
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
            player.isLooping = true
            // prepare is synchronous; any failure during setup or prepare releases the player and
            // leaves mediaPlayer null.
            player.prepare()
            player.start()
            mediaPlayer = player
        } catch (throwable: Exception) {
            Timber.tag(TAG).w(throwable, "Failed to start peer incoming ringtone")
            runCatching { player.release() }
            mediaPlayer = null
        }
    }

    fun stop() {
        stopPlaybackOnly()
    }

    private fun stopPlaybackOnly() {
        // The field is cleared first, and stop and release are wrapped separately, so an exception
        // from stop still lets release run.
        mediaPlayer?.let { player ->
            mediaPlayer = null
            runCatching {
                if (player.isPlaying) {
                    player.stop()
                }
            }
            runCatching { player.release() }
        }
    }

    private fun resolveRingtoneUri(): Uri {
        // An exception while reading the setting counts as no path, and the search moves on to the
        // default file.
        val chosenPath = runCatching {
            VoipLib.appSettings.incomingSipRingtoneAbsolutePath(appContext)
        }.getOrNull()
        playableFileUri(chosenPath)?.let { return it }

        val canonicalFile = File(appContext.filesDir, DEFAULT_RING_FILENAME).absolutePath
        playableFileUri(canonicalFile)?.let { return it }

        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    }

    private fun playableFileUri(path: String?): Uri? {
        if (path.isNullOrBlank()) return null
        val file = File(path)
        // Missing, unreadable or zero-byte files are skipped, so the search falls through to the
        // next choice.
        if (file.exists() && file.canRead() && file.length() > 0L) {
            return Uri.fromFile(file)
        }
        return null
    }

    private companion object {
        private const val TAG = "PeerIncomingRingtonePlayer"
        private const val DEFAULT_RING_FILENAME = "intercom_ringtone.wav"
    }
}
