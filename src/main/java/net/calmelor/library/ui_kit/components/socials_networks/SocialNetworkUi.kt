/*
 * Holds one social network's display title, icon URL and deep link.
 */
package net.calmelor.library.ui_kit.components.socials_networks

data class SocialNetworkUi(
    val title: String,
    val iconUrl: String,
    val deepLink: String,
)
