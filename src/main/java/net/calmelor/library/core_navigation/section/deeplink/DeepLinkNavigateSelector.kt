/*
 * Turns a URL or an incoming Intent into a deep-link route, or null.
 */
package net.calmelor.library.core_navigation.section.deeplink

import android.content.Intent

interface DeepLinkNavigateSelector {

    fun deepLinkRoute(url: String): DeepLinkRoute?

    fun deepLinkRouteFromIntent(intent: Intent): DeepLinkRoute?
}
