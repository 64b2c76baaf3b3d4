/*
 * Nullable name, description, banner and link describing an advertised service, shown as a list
 * Item.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import net.calmelor.library.core_common.recyclerview.Item

data class AdvertisementServiceModel(
    val name: String?,
    val description: String?,
    val banner: String?,
    val link: String?,

    ) : Item
