package net.calmelor.component.banner_impl.data.api

import net.calmelor.component.banner_impl.data.response.StartBannerResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** Сервис получения и работы со стартовым промо-баннером */
interface StartBannerApiServices {

    /** Получение данных о стартовом промо-баннере */
    @GET("banners/start-screen")
    suspend fun getStartBanner(): StartBannerResponse

    /** Закрытие показанного стартового баннера */
    @POST
    suspend fun closeBanner(@Url url: String)

}
