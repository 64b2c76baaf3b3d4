/*
 * Serializable set of optional texts and a tab flag for configuring the address screen.
 */
package net.calmelor.component.address_api.data.models

import java.io.Serializable

data class AddressFragmentParams(
    val helperTitle: String? = null,
    val helperText: String? = null,
    val regionText: String? = null,
    val acceptButtonText: String? = null,
    val showTabsIfSinglePage: Boolean = true
):Serializable
