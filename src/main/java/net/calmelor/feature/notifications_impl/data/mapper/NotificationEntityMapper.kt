/*
 * Converts notifications between the API model Notification and the stored NotificationEntity.
 * Both directions copy the same thirteen fields one to one, with no transformation or defaults.
 */
package net.calmelor.feature.notifications_impl.data.mapper

import javax.inject.Inject
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.data.NotificationEntity

class NotificationEntityMapper @Inject constructor(){

    /**
     * A field added to both types must be mapped here and in toModel to survive a store-and-read
     * round trip.
     */
    internal fun toEntity(model: Notification) = NotificationEntity(
        id = model.id,
        insDate = model.insDate,
        lifeDate = model.lifeDate,
        subject = model.subject,
        pushMessage = model.pushMessage,
        fullMessage = model.fullMessage,
        status = model.status,
        userId = model.userId,
        reviewDate = model.reviewDate,
        tag = model.tag,
        payload = model.payload,
        shortAddress = model.shortAddress,
        address = model.address,
    )

    /**
     * shortAddress and address are the columns that the 2→3 migration adds to the
     * NotificationEntity table, so rows stored before it yield null for them.
     */
    internal fun toModel(entity: NotificationEntity) = Notification(
        id = entity.id,
        insDate = entity.insDate,
        lifeDate = entity.lifeDate,
        subject = entity.subject,
        pushMessage = entity.pushMessage,
        fullMessage = entity.fullMessage,
        status = entity.status,
        userId = entity.userId,
        reviewDate = entity.reviewDate,
        tag = entity.tag,
        payload = entity.payload,
        shortAddress = entity.shortAddress,
        address = entity.address,
    )

}
