/*
 * Serializable advertising button with label text and optional targets; getIsTypeLink picks webUrl
 * first, then url, and otherwise returns "deepLink" even when all three are null.
 */
package net.calmelor.component.advertising_impl.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AdvertisingButton(
    val text: String,
    val action: String?,
    val webUrl: String?,
    val url: String?,
    val deepLink: String?
) {


    /**
     * Ignores action, so a button with only an action returns false.
     */
    fun hasNavigation():Boolean{
        return webUrl != null || url != null || deepLink != null
    }

    /**
     * type =Одно из значений ['deepLink', 'web_url', 'url']*/
    fun getIsTypeLink(): String =
            if (webUrl != null) "web_url" else if (url != null) "url" else "deepLink"
}
