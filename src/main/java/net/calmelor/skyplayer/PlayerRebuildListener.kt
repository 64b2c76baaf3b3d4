/*
 * Player failure callbacks; PlayerController answers them by rebuilding, reseeking or notifying
 * its listeners.
 */
package net.calmelor.skyplayer

interface PlayerRebuildListener {
    fun onSourceError(code: Int)
    fun onRebuild(message: String)
    fun onDecoderError(message: String)
    fun onRebuildWithLowQuality(message: String)
    fun onStreamNotFound(message: String)
    fun onNotAvailable(message: String)
}
