/*
 * Maps between the stored appeal row and the API Appeal, copying id, category, status, creation
 * time and address.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model

import net.calmelor.feature.zhkh_api.data.Appeal

internal fun AppealEntity.toDomainModel(): Appeal {
    return Appeal(
        id = id,
        category = category,
        status = status,
        createdTime = createdTime,
        address = address
    )
}

/**
 * Description and rating are not passed, so they take their null defaults.
 */
internal fun Appeal.toEntity(): AppealEntity {
    return AppealEntity(
        id = id,
        category = category,
        status = status,
        createdTime = createdTime,
        address = address
    )
}
