package net.calmelor.skyplayer

/**
 * Marker for experimental SkyPlayer API.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalSkyPlayerApi
