/*
 * Callbacks for a video that is loading, and for one loaded from a URL.
 */
package net.calmelor.skyplayer

interface SimpleVideoStateListener {
    fun loadingVideoState()
    fun successVideoState(url: String)
}
