package net.calmelor.skyplayer

/**
 * Abstract base of [AnalyticsListener] for extension.
 */
abstract class AnalyticsLogger : AnalyticsListener
