/*
 * Callback receiving a tariff id when a banner's button is clicked.
 */
package net.calmelor.library.core_common_ui.banner.callback

fun interface BannerButtonClickCallback {
    fun onClick(tariffId: String)
}
