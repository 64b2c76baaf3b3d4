/*
 * Carries an id, a confirmed flag and a PHONE or EMAIL type.
 */
package net.calmelor.feature.notifications_impl.data.models

class EditDataResponse(
    val id: Int,
    val confirmed: Boolean,
    val type: ResponseDataType
)
