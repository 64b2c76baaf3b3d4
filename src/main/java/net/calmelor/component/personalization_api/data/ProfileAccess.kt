/*
 * Bundles an address, a user and a profile, each mutable and possibly null.
 */
package net.calmelor.component.personalization_api.data

data class ProfileAccess(
        var address: PersonalizationAddress? = null,
        var user: PersonalizationUser? = null,
        var profile: PersonalizationProfile? = null
)
