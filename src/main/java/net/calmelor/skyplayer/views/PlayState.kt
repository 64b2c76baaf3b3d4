/*
 * Playback states that a player view reports through `PlayerViewListener.onPlayStateChanged`.
 */
package net.calmelor.skyplayer.views

enum class PlayState {
    PAUSE, PLAY, REWIND, BUFFERING, READY, ENDED
}
