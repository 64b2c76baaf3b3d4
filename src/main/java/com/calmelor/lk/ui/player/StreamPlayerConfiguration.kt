/*
 * Supplies the player's initial config and video source by asking the fragment to build them.
 */
package com.calmelor.lk.ui.player

import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.VideoSource

internal class StreamPlayerConfiguration(private val fragment: StreamPlayerFragment) :
    PlayerInitialConfiguration {
    /**
     * No caching here: each call asks the fragment again.
     */
    override fun getConfig(): PlayerConfig {
        return fragment.createPlayerConfig()
    }

    override fun getVideoSource(): VideoSource {
        return fragment.createVideoSource()
    }
}
