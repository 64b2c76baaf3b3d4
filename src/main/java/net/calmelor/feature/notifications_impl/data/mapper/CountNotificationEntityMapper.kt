/*
 * Converts count records between the API model CountNotification and the stored
 * CountNotificationEntity. Both directions copy key and count unchanged.
 */
package net.calmelor.feature.notifications_impl.data.mapper

import javax.inject.Inject
import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_impl.data.CountNotificationEntity

class CountNotificationEntityMapper @Inject constructor() {

    internal fun toEntity(model: CountNotification) = CountNotificationEntity(
        key = model.key,
        count = model.count
    )

    internal fun toModel(entity: CountNotificationEntity) = CountNotification(
        key = entity.key,
        count = entity.count
    )

}
