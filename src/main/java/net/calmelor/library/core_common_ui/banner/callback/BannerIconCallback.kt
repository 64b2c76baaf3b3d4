/*
 * Callback invoked when a banner's close icon is used.
 */
package net.calmelor.library.core_common_ui.banner.callback

interface BannerIconCallback {
    fun onClose()
}
