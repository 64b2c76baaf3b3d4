/*
 * Opens directions to an address with a view intent for a navigation URI. If no app handles it or
 * the launch fails, it tries a web maps link with the same address as destination. If the web link
 * also fails, the error is handled and logged.
 */
package net.calmelor.maps.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.calmelor.extensions.handleInvocationError
import com.calmelor.extensions.invokeSafe

import timber.log.Timber

/**
 * Класс для построения маршрутов на карте
 */
class RoutingUtils(private val context: Context) {

    /**
     * Открывает построение маршрута до адреса, при ошибке пробует веб-ссылку
     */
    fun toGettingDirections(address: String) {
        // The address is URI-encoded so spaces and punctuation stay inside the query value.
        val firstDeeplink = "google.navigation:q=" + Uri.encode(address)
        val secondDeeplink = "http://maps.google.com/?daddr=" + Uri.encode(address)

        // Both a missing handler app and any other launch error lead to the same web fallback.
        Intent(Intent.ACTION_VIEW, Uri.parse(firstDeeplink)).invokeSafe(
            context,
            action = {
                context.startActivity(it)
            },
            onAppNotFound = {
                onDeepLinkError(secondDeeplink)
            },
            onError = {
                onDeepLinkError(secondDeeplink)
            }
        )
    }

    /**
     * Вызывается в случае ошибки открытия deeplink
     */
    private fun onDeepLinkError(url: String) {
        // This is the last attempt: errors go to handleInvocationError and a warning log, with no
        // further retry.
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).invokeSafe(
            context,
            action = {
                context.startActivity(it)
            },
            onError = {
                it.handleInvocationError(context)
                Timber.w("Couldn't open url for getting directions")
            }
        )
    }
}
