/*
 * Server-driven UI component whose banner list is read from the infobar key and may be null.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName
import net.calmelor.component.server_driven_ui_api.ComponentInfo

data class BannerResponse(
    @SerializedName("infobar")
    val bannerInfo: List<BannerInfoResponse>?
) : ComponentInfo
