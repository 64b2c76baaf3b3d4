/*
 * Declares the home header state as observable flows for the title text, address and navigation
 * target, which updateData refreshes.
 */
package com.calmelor.lk.model.home

import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.library.core_navigation.NavigationRoute

interface HomeTitleCreator {

    val address: MutableStateFlow<AddressAliasModel>

    val navigationSection: MutableStateFlow<NavigationRoute?>

    val titleText: MutableStateFlow<String>

    suspend fun updateData()

}
