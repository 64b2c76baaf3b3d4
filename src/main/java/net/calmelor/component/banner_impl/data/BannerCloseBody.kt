package net.calmelor.component.banner_impl.data

import com.google.gson.annotations.SerializedName

/** Тело запроса для закрытия показа рекламного маркера */
data class BannerCloseBody(
    /** Идентификационный номер показа рекламного маркера */
    @SerializedName("id") val bannerId: Int?,
    /** Код экрана */
    @SerializedName("screen") val screenName: String
)
