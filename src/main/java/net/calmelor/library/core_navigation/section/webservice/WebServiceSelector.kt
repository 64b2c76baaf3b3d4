/*
 * Finds the remote menu service for a tag by first matching an app section, then a service named
 * after it, else a service named as the tag.
 */
package net.calmelor.library.core_navigation.section.webservice

import javax.inject.Inject
import net.calmelor.library.core_common.extensions.contains
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl

class WebServiceSelector @Inject constructor(
    private val getAppServices: GetAppServicesUseCaseImpl
) {

    fun selectWebServiceFromTag(tag: String): MenuService? {
        val appSection = AppSection.entries
            .filter { it != AppSection.TECH_SUPPORT_APPEAL }
            .reversed()
            .find {
                it.screenName != "TechSupport" && (
                        it.screenName.equals(tag, true) ||
                                it.screenNameAliases?.contains(
                                    tag,
                                    true
                                ) == true
                        )
            }

        // Services named ChatHome are never returned.
        val filteredServices = getAppServices().filter { it.name != "ChatHome" }

        // The fallback is an exact, case-sensitive match on the tag that never yields a service
        // named Support.
        return filteredServices
            .reversed()
            .find { it.name == appSection?.screenName } ?: filteredServices
            .reversed()
            .find { it.name == tag && it.name != "Support" }
    }
}
