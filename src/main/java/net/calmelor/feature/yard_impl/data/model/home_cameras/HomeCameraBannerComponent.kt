/*
 * A server-driven UI component holding an optional list of banner infos, which Gson reads from the
 * JSON key "infobar".
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import com.google.gson.annotations.SerializedName
import net.calmelor.component.server_driven_ui_api.ComponentInfo

data class HomeCameraBannerComponent(
    @SerializedName("infobar") val bannerInfo: List<HomeCameraBannerInfo>?,
) : ComponentInfo
