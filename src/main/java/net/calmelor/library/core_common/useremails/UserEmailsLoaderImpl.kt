/*
 * Fetches the user's emails from PublicApiService and returns the address of the first one whose
 * confirmed field equals 1. If none matches, or the request throws, it returns String.empty().
 */
package net.calmelor.library.core_common.useremails

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.library.core_common.api.PublicApiService

import timber.log.Timber

class UserEmailsLoaderImpl @Inject constructor(
    private val apiService: PublicApiService,
) : UserEmailsLoader {

    override suspend fun loadConfirmedEmails(): String {
        return try {
            val emails = apiService.getUserEmails()
            // Only the first confirmed entry is used, so any further confirmed addresses are
            // ignored.
            val singleUserEmail = emails.firstOrNull { it.confirmed == EMAIL_CONFIRMED_VALUE }

            singleUserEmail?.email ?: String.empty()
        } catch (exc: Exception) {
            // Failures are logged and return the same fallback as no match, so callers cannot tell
            // the two cases apart.
            Timber.tag(javaClass.name).w(exc, "Error on load confirmed emails")
            String.empty()
        }
    }

    private companion object {
        private const val EMAIL_CONFIRMED_VALUE = 1
    }
}
