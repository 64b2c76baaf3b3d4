/*
 * Holds one home-screen service's fields and turns them into a ServiceApiModel through toModel.
 * Scalar fields pass through unchanged, icons and badges go through their own toModel, and track
 * is converted only when present.
 */
package net.calmelor.library.services_impl.data.db.api_services.entity

import net.calmelor.library.services_api.data.ServiceApiModel
import net.calmelor.library.services_impl.data.model.dto.ServiceBadgesDto
import net.calmelor.library.services_impl.data.model.dto.ServiceIconsDto
import net.calmelor.library.services_impl.data.model.dto.ServiceTrackDto

data class HomeServiceEntity(
    val id: Int,
    val name: String,
    val title: String,
    val description: String,
    val link: String?,
    val icons: ServiceIconsDto,
    val priority: Int,
    val badges: ServiceBadgesDto,
    val track: ServiceTrackDto?,
    val notHidden: Boolean?,
    val hideNavigationBar: Boolean?
) {
    /**
     * Arguments are positional, so their order must follow the ServiceApiModel constructor
     * exactly; a null track stays null.
     */
    fun toModel(): ServiceApiModel {
        return ServiceApiModel(
            id,
            name,
            title,
            description,
            link,
            icons.toModel(),
            priority,
            badges.toModel(),
            track?.toModel(),
            notHidden,
            hideNavigationBar
        )
    }
}
