/*
 * Holds one service's or tariff's detail data as an immutable value. Prices stay display strings,
 * and buttons and template may be null.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import net.calmelor.library.core_common.buttons.ButtonsModel

/**
 * The associated list nests further entries of this same type.
 */
data class ServiceInfoModel(
    val tariffId: Int,
    val serviceType: ServiceType?,
    val name: String,
    val imageUrl: String?,
    val price: String,
    val oldPrice: String?,
    val connectedInfo: String?,
    val description: String?,
    val otherInfo: String?,
    val status: Boolean,
    val uslugaId: Int,
    val associated: List<ServiceInfoModel>,
    val buttonsModel: ButtonsModel?,
    val template: TemplateTypeModel?,
    val title: String?,
    val priceDesc: String?
)
