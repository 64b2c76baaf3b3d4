/*
 * Takes a short link from the intent, asks the public API on the IO dispatcher for the original
 * link, and returns it only if the response reports success. Validation and network errors come
 * back as a failed Result.
 */
package net.calmelor.library.core_common.dynamiclinks.handler

import android.content.Intent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.library.core_common.api.PublicApiService
import net.calmelor.library.core_common.dynamiclinks.models.DynamicLink

class DynamicLinkHandlerImpl @Inject constructor(
    private val apiService: PublicApiService
) : DynamicLinkHandler {

    override suspend operator fun invoke(intent: Intent): Result<DynamicLink> {
        return runCatching {
            val shortLink = extractIsShortLink(intent)
            val originalLink = withContext(Dispatchers.IO) {
                apiService.getOriginalDynamicLink(shortLink)
            }

            // A response with success false becomes an IllegalStateException, which runCatching
            // turns into Result.failure.
            check(originalLink.success) { "Failed to resolve dynamic link" }

            originalLink
        }
    }

    private fun extractIsShortLink(intent: Intent): String {
        // The intent's data string wins; the extras value is read only when no data is set.
        val isRawDeeplink = intent.dataString
                ?: intent.extras?.getString(KEY_DEEP_LINK_TAG)

        // Only the prefix is checked, so a link on any other host fails here.
        require(isRawDeeplink != null && isRawDeeplink.startsWith(SHORT_IS_LINK)) { "Invalid short link format" }

        return isRawDeeplink
    }

    private companion object {
        const val KEY_DEEP_LINK_TAG = "data_string"
        const val SHORT_IS_LINK = "https://mapp.provider.example"
    }
}
