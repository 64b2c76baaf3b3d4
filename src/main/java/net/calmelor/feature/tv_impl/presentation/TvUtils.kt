/*
 * Holds helpers for the live-search trigger and for channel logo addresses.
 */
package net.calmelor.feature.tv_impl.presentation

/**
 * && binds before ||, so an odd length of at least 3 triggers the search (3 or 5, not 4). When
 * force is set, any non-empty input triggers it.
 */
fun liveSearchRule(input: String, force: Boolean) = input.length >= 3 && input.length % 2 != 0 ||
		force && input.isNotEmpty()
/**
 * The channelId becomes the image file name, so 42 gives 42.png.
 */
fun getChannelLogoUrl(channelId: Int) =
		"http://www.provider.example/channels_logo/$channelId.png"
