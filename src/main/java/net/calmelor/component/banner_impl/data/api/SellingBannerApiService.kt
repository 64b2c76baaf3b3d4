package net.calmelor.component.banner_impl.data.api

import net.calmelor.component.banner_impl.data.BannerCloseBody
import net.calmelor.component.banner_impl.data.response.BannerInfoResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Сервис получения рекламных маркеров */
interface SellingBannerApiService {

    /**
     * Запрос данных о рекламном маркере (старое api)
     * @param screenName идентификатор экрана
     */
    @GET("/get-banners")
    suspend fun geOldBannerListInfo(@Query("screen") screenName: String): List<BannerInfoResponse>

    /**
     * Запрос данных о рекламном маркере (новое api)
     * @param screenName идентификатор экрана
     */
    @GET("banner/get-ui")
    suspend fun getBannerListInfo(@Query("screen") screenName: String): List<BannerInfoResponse>

    /**
     * Запрос данных на закрытие рекламного маркера
     * @param bannerCloseBody все данные для запроса
     */
    @POST("/hide-banner")
    suspend fun closeBanner(@Body bannerCloseBody: BannerCloseBody)

}
