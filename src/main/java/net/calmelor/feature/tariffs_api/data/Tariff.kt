/*
 * Models a tariff for display, with cost and speed kept as strings; description, picture, hexStart
 * and hexEnd default to String.empty() when omitted.
 */
package net.calmelor.feature.tariffs_api.data

import com.calmelor.extensions.empty

/**
 * type, speedDescription and speed may be null, so readers must handle their absence.
 */
data class Tariff(
    val id: Int,

    val name: String,

    val type: TariffType?,

    val connectDate: String,

    val shortDescription: String,

    val longDescription: String,

    val speedDescription: String?,

    val cost: String,

    val speed: String?,

    val description: String = String.empty(),

    val picture: String = String.empty(),

    val hexStart: String = String.empty(),

    val hexEnd: String = String.empty(),

    )
