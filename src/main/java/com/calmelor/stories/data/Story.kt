/*
 * A single story is both a database entity in the Stories table, keyed by id, and a Gson-parsed
 * JSON object. id, position, isFavorite, size and effect are var, so the objects can be changed
 * after parsing; StoriesRepository negates id for favorites this way.
 */
package com.calmelor.stories.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = Story.TABLE_NAME)
data class Story(
    @PrimaryKey
    @SerializedName("id") var id: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("url") val targetUrl: String? = null,
    @SerializedName("deeplink") val deepLink: String? = null,
    @SerializedName("web_url") val webUrl: String? = null,
    @SerializedName("is_read") val isRead: Boolean? = null,
    @SerializedName("position") var position: Int? = 0,
    @SerializedName("marked_as_favorite") var isFavorite: Boolean? = false,
    @SerializedName("size") var size: Float? = 0F,
    @SerializedName("effect") var effect: StoryEffect? = null,
    @SerializedName("end_promotion_at") val endPromotionAt: Long? = null
) {
    @Transient
    @Ignore
    val isFolder: Boolean? = null

    /**
     * Equality compares the same fields as hashCode, so deepLink, webUrl, effect and endPromotionAt
     * never affect it.
     */
    override fun equals(other: Any?): Boolean =
        if (other !is Story) false else other === this || (id == other.id &&
            isFolder == other.isFolder && title == other.title && subtitle == other.subtitle &&
            imageUrl == other.imageUrl && targetUrl == other.targetUrl && isRead == other.isRead &&
            position == other.position && isFavorite == other.isFavorite && size == other.size)

    /**
     * Folds the same fields as equals with multiplier 31, and each null field adds 0; for example,
     * id 3 with all other fields null gives 3·31^9, where Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (isFolder?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (targetUrl?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TABLE_NAME = "Stories"
    }
}
