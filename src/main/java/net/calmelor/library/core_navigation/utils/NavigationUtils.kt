/*
 * Flattens an intent's extras or data URI into a string-to-string map of navigation parameters.
 * getParamsFromIntent chooses the source, and the extras path also adds data_string or a default
 * notification tag.
 */
package net.calmelor.library.core_navigation.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import net.calmelor.library.core_common.extensions.getAny
import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common.utils.getScreenNameFromUrl

fun getParamsFromIntent(intent: Intent): HashMap<String, String> {
    // Extras win whenever present, so the data URI is read only when extras are null; both null
    // gives an empty map.
    return when (intent.extras ?: intent.data) {
        is Bundle -> getParamsFromExtras(intent)
        is Uri -> getParamsFromUri(intent)
        else -> HashMap()
    }
}

fun getParamsFromExtras(intent: Intent): HashMap<String, String> {
    val params = HashMap<String, String>()
    // This block runs once per key, so an empty extras bundle adds neither data_string nor the
    // default tag.
    intent.extras?.keySet()?.forEach { key ->
        intent.extras?.let { extras ->
            val value = extras.getAny(key)
            // Skips null values, the graph_id key and values equal to Int 0; every other value is
            // stored as its toString().
            if (value != null && key != "graph_id" && value != 0) {
                params[key] = value.toString()
            }
        }
        // Default notification params are added only while no data string was stored before
        intent.dataString?.let { dataString ->
            params.put("data_string", dataString)
        } ?: putDefaultParamsNotification(params, intent)
    }
    return params
}

fun getParamsFromUri(intent: Intent): HashMap<String, String> {
    val urlString = intent.data?.toString()
    if (urlString != null) {
        val screenName = getScreenNameFromUrl(urlString)
        val bundle = getParamsFromUrl(urlString)

        // The URL's screen name, when non-empty, is stored under tag in the map built from the
        // URL.
        if (screenName.isNotEmpty()) bundle["tag"] = screenName

        return bundle
    }

    return HashMap()
}

/**
 * Sets tag to Notifications only when the tag extra is null or empty and notificationId reads as a
 * String; e.g. tag="" with notificationId="7" replaces the copied empty tag.
 */
private fun putDefaultParamsNotification(params: MutableMap<String, String>, intent: Intent) {
    val name = intent.getStringExtra("tag")
    if ((name.isNullOrEmpty()) && (intent.getStringExtra("notificationId") != null)) {
        params["tag"] = "Notifications"
    }
}
