/*
 * Plays a raw sound resource once, creating a new MediaPlayer on each call and releasing that
 * player when its playback finishes.
 */
package net.calmelor.library.core_common.media

import android.content.Context
import android.media.MediaPlayer

class SoundModule {
    fun play(context: Context, soundId: Int) {
        MediaPlayer.create(context, soundId).also {
            it.setOnCompletionListener { mp ->
                mp.release()
            }
        }.start()
    }
}
