/*
 * Describes one tariff row for display, with preformatted strings and an optional icon. equals and
 * hashCode use only id, title, subtitle, iconWrapper, description, viewType and cost. Two rows
 * that differ only in speed, type, nameWithService or connectDate therefore count as equal.
 */
package net.calmelor.feature.tariffs_impl.data.wrappers

import com.calmelor.extensions.empty
import net.calmelor.feature.tariffs_api.data.TariffType

data class TariffUIWrapper(
    val id: Int,
    val title: String,
    val subtitle: String,
    val iconWrapper: TariffIconWrapper?,
    val description: String,
    val viewType: TariffViewType,
    val cost: String,
    val costWithSpeed: String,
    val type: TariffType?,
    val connectDateFormat: String,
    val nameWithService: String,
    val speed: String? = null,
    var connectDate: String = String.empty()
) {

    // Two wrappers are considered equal when their displayed fields up to cost match
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other !is TariffUIWrapper) return false
        // These are the same seven fields that hashCode uses, so wrappers that are equal always
        // hash alike.
        return other.id == id &&
            other.title == title &&
            other.subtitle == subtitle &&
            other.iconWrapper == iconWrapper &&
            other.description == description &&
            other.viewType == viewType &&
            other.cost == cost
    }

    // Only the displayed fields up to cost take part in the hash
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        // A null icon adds 0. connectDate is mutable but not included, so changing it keeps the
        // hash the same.
        result = 31 * result + (iconWrapper?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + viewType.hashCode()
        result = 31 * result + cost.hashCode()
        return result
    }
}
