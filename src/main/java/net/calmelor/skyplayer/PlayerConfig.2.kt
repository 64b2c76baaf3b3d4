package net.calmelor.skyplayer

/**
 * This is a rolling 24-hour window, not a calendar day. Future times also count.
 */
internal fun isCurrentDay(minTime: Long): Boolean {
    return minTime >= getSystemTime() - (24 * 60 * 60 * 1000)
}

fun playerConfig(lambda: PlayerConfigBuilder.() -> Unit): PlayerConfig {
    val playerConfigBuilder: PlayerConfigBuilder = PlayerConfigBuilder().apply(lambda)
    return playerConfigBuilder.build()
}
