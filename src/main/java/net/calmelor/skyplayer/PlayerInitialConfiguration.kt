package net.calmelor.skyplayer

/**
 * What a host hands to PlayerFragment.setPlayerInitialConfiguration: the player settings and the
 * source of its video links.
 */
interface PlayerInitialConfiguration {
    fun createPlayerConfig(): PlayerConfig
    fun createVideoSource(): VideoSource
}
