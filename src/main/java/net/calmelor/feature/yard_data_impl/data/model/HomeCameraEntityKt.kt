/*
 * Converts a HomeCameraEntity into the API-module HomeCameraDto, copying each field unchanged.
 */
@file:JvmName("HomeCameraEntityKt")

package net.calmelor.feature.yard_data_impl.data.model

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto

fun HomeCameraEntity.toDomainModel(): HomeCameraDto {
    // Arguments are passed by position, so this order must match HomeCameraDto's constructor
    // parameter order.
    return HomeCameraDto(
        camId,
        camUid,
        chargeTypeId,
        name,
        hasAccess,
        noStreamLink,
        sleepMode
    )
}
