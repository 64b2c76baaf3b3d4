/*
 * Single-method callback that receives a deep link string to open.
 */
package com.calmelor.stories.data.ui.callbacks

fun interface DeepLinkHandler {
    fun openDeeplink(link: String)
}
