/*
 * Describes one menu entry read through Gson from remote settings, alongside values without
 * serialized names such as resource ids, badge count and ordering. The helper methods prefer a
 * remote string path over a local resource id. They also sort the icon and animation strings into
 * remote, local or default resources, so callers can choose how to load each one.
 */
package net.calmelor.library.core_remote_settings.data

import com.google.gson.annotations.SerializedName
import net.calmelor.library.core_common.recyclerview.Item

data class MenuService(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("serviceName")
    var name: String,

    @SerializedName("serviceTitle")
    var label: String,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("deeplink")
    var deeplink: String? = null,

    @SerializedName("iconUrl")
    var icon: String? = null,

    var iconResId: Int? = null,

    @SerializedName("animationUrl")
    var animation: String? = null,

    var animationResId: Int? = null,

    @SerializedName("showBadge")
    var showFirstVisitBadge: Boolean? = false,

    @SerializedName("trackEventName")
    var trackEventName: String? = null,

    @SerializedName("isLocked")
    var isMandatory: Boolean? = false,

    @SerializedName("isLastEntry")
    var isLastEntry: Boolean? = false,

    @SerializedName("iconWithoutTint")
    var iconWithoutTint: Boolean? = false,

    @SerializedName("visibilityKey")
    var visibilityKey: String? = null,

    @SerializedName("badgeCountKey")
    var badgeCountKey: String? = null,

    @SerializedName("params")
    var params: Map<String, Any?>? = null,

    @SerializedName("newServiceSettings")
    val newServiceSettings: NewMenuServiceSettings? = null,

    var badgeCount: Int? = 0,

    var position: Int? = null,

    var priority: Int? = null,

    var isFavorite: Boolean = false,

    var isAltIconUsed: Boolean = false

) : Item {
    /**
     * Returns the icon string whenever it is non-null, even if iconResId is also set; otherwise it
     * returns the resource id, which may itself be null.
     */
    fun getIconOrDefault(): Any? = this.icon ?: iconResId

    fun getAnimationOrDefault(): Any? = this.animation ?: animationResId

    fun getIconResType(): ResourceType = getResourceType(this.icon)

    fun getAnimationResType(): ResourceType = getResourceType(this.animation)

    val hasLabel: Boolean
        get() = this.label.isNotEmpty()

    val hasDeeplink: Boolean
        get() = !this.deeplink.isNullOrEmpty()

    /**
     * Treats a null flag the same as false, so callers get a plain Boolean.
     */
    fun isMandatory(): Boolean = isMandatory == true

    fun isLastEntry(): Boolean = isLastEntry == true

    private fun getResourceType(resourcePath: Any?): ResourceType = when {
        resourcePath is String && isRemotePath(resourcePath) -> ResourceType.REMOTE
        resourcePath is String && isLocalPath(resourcePath) -> ResourceType.LOCAL
        else -> ResourceType.LOCAL_DEFAULT
    }

    private fun isRemotePath(path: String?): Boolean = path?.contains("https://") ?: false

    private fun isLocalPath(path: String?): Boolean =
        if (isRemotePath(path)) false
        else (path?.contains("ic_") ?: false) || (path?.contains("anim_") ?: false)

    enum class ResourceType {
        REMOTE,
        LOCAL,
        LOCAL_DEFAULT
    }
}
