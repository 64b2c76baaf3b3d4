package net.calmelor.skyplayer

/**
 * What a host hands to PlayerFragment.setPlayerInitialConfiguration: the player settings and the
 * source of its video links.
 */
interface PlayerInitialConfiguration {
    val config: PlayerConfig
    val videoSource: VideoSource
}
