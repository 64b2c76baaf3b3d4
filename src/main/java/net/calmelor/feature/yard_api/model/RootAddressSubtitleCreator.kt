/*
 * Declares two nullable mutable state flows, one for an address alias model and one for a
 * navigation section, together with a suspending updateData call.
 */
package net.calmelor.feature.yard_api.model

import kotlinx.coroutines.flow.MutableStateFlow
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.library.core_navigation.section.AppSection

interface RootAddressSubtitleCreator {
    val spannableAddressText: MutableStateFlow<AddressAliasModel?>
    val navigationSection: MutableStateFlow<AppSection?>
    suspend fun updateData()
}
