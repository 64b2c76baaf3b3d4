/*
 * Maps equipment transfer objects to card state, with a fixed Java-facing class name for callers
 * that use this top-level function.
 */
@file:JvmName("EquipmentUiStateKt")

package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

/**
 * A missing type or group type becomes an empty string. Main parameters always start empty, and
 * isRecommended is always false, whatever the source holds.
 */
fun Dto.EquipmentDto.toUiState(): EquipmentUiState {
    return EquipmentUiState(
        id = id,
        typeText = type.orEmpty(),
        name = name,
        price = price,
        imageUrl = imageUrl,
        mainParameters = listOf(),
        parameters = parameters,
        isRecommended = false,
        description = description,
        groupType = groupType.orEmpty(),
        creditState = creditState,
        count = count
    )
}
