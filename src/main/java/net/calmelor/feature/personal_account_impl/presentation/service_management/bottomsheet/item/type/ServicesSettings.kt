/*
 * Row models for the service sheet list, sealed so the three kinds are fixed here; each is an Item
 * so outlines can tell them apart by type. They are plain classes without equals, and in each only
 * the title is non-null.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type

import net.calmelor.library.core_common.recyclerview.Item

sealed class ServicesSettings : Item {

    class Header(
        val imageUrl: String?,
        val title: String,
        val subTitle: String?,
        val payment: String?,
        val oldPayment: String?,
        val text: String?,
        val subText: String?
    ) : ServicesSettings()

    class ListServiceItem(
        val id: Int,
        val image: String?,
        val price: String?,
        val oldPrice: String?,
        val connectedInfo: String?,
        val description: String?,
        val title: String
    ) : ServicesSettings()

    class ServiceInfo(
        val title: String,
        val description: String?,
        val name: String?,
        val serviceUrl: String?,
        val payment: String?,
        val oldPayment: String?
    ) : ServicesSettings()
}
