package net.calmelor.feature.tv_impl.presentation.pages.channel

/**
 * Sentinel for an absent channel id. Compare against this constant, not a literal -1.
 */
const val CHANNEL_ID_NOT_EXIST = -1
