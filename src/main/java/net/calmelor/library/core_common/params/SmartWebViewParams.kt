/*
 * Turns a link that carries a nested target after the "&url=" marker into a map of that target and
 * a title. A null link, or one without the marker, gives an empty map.
 */
package net.calmelor.library.core_common.params

import android.net.Uri
import com.calmelor.extensions.empty

const val WEB_SCREEN_TITLE = "title"
private const val URL_KEY = "&url="
private const val URL_PARAM_KEY = "url"

fun getSmartWebViewParams(link: String?): Map<String, String> {
    return link?.let {
        if (link.contains(URL_KEY)) {
            // For a link A?title=T&url=B, the first piece A supplies title T and the last piece B
            // becomes the url entry; if the marker appears more than once, the middle pieces are
            // dropped.
            val splitedLink = link.split(URL_KEY)
            val destinationUrl = splitedLink.firstOrNull() ?: String.empty()
            val url = Uri.parse(splitedLink.lastOrNull() ?: String.empty())
            val title = Uri.parse(destinationUrl).getQueryParameter(WEB_SCREEN_TITLE) ?: String.empty()
            mapOf(
                URL_PARAM_KEY to url.toString(),
                WEB_SCREEN_TITLE to title,
            )
        } else {
            mapOf()
        }
    } ?: mapOf()
}
