/*
 * Derives display names for the current session user and recomputes them on every property read.
 * Each public property pairs a formatter for an abonent's full name with one for profile-supplied
 * names, then adds a fallback. For firstName and iof the fallback is the app-name string. For the
 * two short forms it is the formatted auth phone, then the unknown-name string. When there is no
 * session user, every property goes straight to its fallback.
 */
package net.calmelor.component.personalization_api.utils

import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.utils.formatFirstNameFromFio
import net.calmelor.library.core_common.utils.formatFirstNameFromIof
import net.calmelor.library.core_common.utils.formatIofFromMany
import net.calmelor.library.core_common.utils.formatIofWithLastNameShortFromIof
import net.calmelor.library.core_common.utils.formatIofWithSecondAndLastNameShortFromFio
import net.calmelor.library.core_common.utils.formatIofWithSecondAndLastNameShortFromIof
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class ProfileUtils @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val resourceProvider: ResourceProvider.Extension
) {

    val hasPersonalization: Boolean
        get() = userSessionFeatureApi.profileInfo().hasProfile

    /**
     * A profileName is formatted with formatFirstNameFromIof and an abonent's full name with
     * formatFirstNameFromFio; if neither gives a name, the app name is used.
     */
    val firstName: String
        get() = getNameWithAppNameFallback(
            ::formatFirstNameFromFio,
            ::formatFirstNameFromIof
        )

    /**
     * This resolves to the three-argument overload, so names come from profileInfo's first, second
     * and last name fields rather than from profileName.
     */
    val iof: String
        get() = getNameWithAppNameFallback(
            ::fioToIof,
            ::formatIofFromMany
        )

    /**
     * The full name is first reordered into IOF order, so one IOF formatter handles both sources.
     */
    val iofLastNameShort: String
        get() = getNameWithPhoneFallback(
            { formatIofWithLastNameShortFromIof(fioToIof(it)) },
            ::formatIofWithLastNameShortFromIof
        )

    val iofWithSecondAndLastNameShort: String
        get() = getNameWithPhoneFallback(
            ::formatIofWithSecondAndLastNameShortFromFio,
            ::formatIofWithSecondAndLastNameShortFromIof
        )

    private fun getNameWithAppNameFallback(
        formattingFullName: (String?) -> String?,
        formattingProfileName: (String?) -> String?
    ): String {
        return getNameFromUser(formattingFullName, formattingProfileName)
            ?: resourceProvider.string(R.string.app_name_calmelor)
    }

    private fun getNameWithAppNameFallback(
        formattingFullName: (String?) -> String?,
        formattingProfileName: (String?, String?, String?) -> String?
    ): String {
        return getNameFromProfile(formattingFullName, formattingProfileName)
            ?: resourceProvider.string(R.string.app_name_calmelor)
    }

    private fun getNameWithPhoneFallback(
        formattingFullName: (String?) -> String?,
        formattingProfileName: (String?) -> String?
    ): String {
        // The phone fallback also applies when a name exists but its formatter returns null.
        return getNameFromUser(formattingFullName, formattingProfileName)
            ?: getPhone()
            ?: resourceProvider.string(R.string.fio_unknown)
    }

    private fun getNameFromUser(
        formattingFullName: (String?) -> String?,
        formattingProfileName: (String?) -> String?
    ): String? {
        val user = userSessionFeatureApi.userSessionInfo().user ?: return null
        return when {
            // A non-empty profileName wins even for abonents, and a null result from the formatter
            // here still falls through to the callers' fallbacks.
            !user.profileName.isNullOrEmpty() -> formattingProfileName(user.profileName!!)
            user.isAbonent() -> formattingFullName(user.fullName)
            else -> null
        }
    }

    private fun getNameFromProfile(
        formattingFullName: (String?) -> String?,
        formattingProfileName: (String?, String?, String?) -> String?
    ): String? {
        val user = userSessionFeatureApi.userSessionInfo().user ?: return null
        val profile = userSessionFeatureApi.profileInfo().profile
        return when {
            // One non-empty field among the three is enough, and the formatter then receives all
            // three, some possibly null or empty.
            !profile?.firstName.isNullOrEmpty() || !profile?.secondName.isNullOrEmpty() || !profile?.lastName.isNullOrEmpty() -> {
                formattingProfileName(profile!!.firstName, profile.secondName, profile.lastName)
            }
            user.isAbonent() -> formattingFullName(user.fullName)
            else -> null
        }
    }

    /**
     * Splits on runs of whitespace and moves the first word to the end, so "A B C" becomes "B C
     * A". A blank input yields an empty string rather than null, so it does not trigger the
     * app-name fallback.
     */
    private fun fioToIof(fio: String?): String? =
        fio?.trim()?.split(Regex("\\s+"))?.let { (it.drop(1) + it.take(1)).joinToString(" ") }

    private fun getPhone(): String? {
        return if (userSessionFeatureApi.authorizationUserInfo().hasPhone) {
            formatPhone(userSessionFeatureApi.authorizationUserInfo().authPhone)
        } else {
            null
        }
    }
}
