/*
 * Describes one service as Gson parses it from JSON, with nested icon, badge and optional tracking
 * objects, plus optional link, notHidden and hideNavigationBar values that may be null. It is
 * turned into a database entity for storage.
 */
package net.calmelor.library.services_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.library.services_impl.data.db.api_services.entity.HomeServiceEntity

data class ServiceDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("link") val link: String? = null,
    @SerializedName("icons") val icons: ServiceIconsDto,
    @SerializedName("priority") val priority: Int,
    @SerializedName("badges") val badges: ServiceBadgesDto,
    @SerializedName("track") val track: ServiceTrackDto? = null,
    @SerializedName("notHidden") val notHidden: Boolean? = null,
    @SerializedName("hideNavigationBar") val hideNavigationBar: Boolean? = null
) {
    /**
     * Builds the HomeServiceEntity field by field. The icons, badges and track objects are passed
     * on as DTOs, not converted with their toModel methods, and null optional fields stay null in
     * the entity.
     */
    fun toHomeServiceEntity(): HomeServiceEntity {
        return HomeServiceEntity(
            id = this.id,
            name = this.name,
            title = this.title,
            description = this.description,
            link = this.link,
            icons = this.icons,
            priority = this.priority,
            badges = this.badges,
            track = this.track,
            notHidden = this.notHidden,
            hideNavigationBar = this.hideNavigationBar
        )
    }
}
