/*
 * Immutable summary of one service. Implementing Item lets it be used wherever that shared list
 * type is expected. Here status may be null.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import net.calmelor.library.core_common.recyclerview.Item

data class ServiceModel(
    val description: String?,
    val icon: String?,
    val id: Int,
    val name: String,
    val price: String,
    val priceDesc: String?,
    val oldPrice: String?,
    val uslugaId: Int,
    val status: Boolean?,
    val serviceType: ServiceType?,
    val uslugaName: String?
) : Item
