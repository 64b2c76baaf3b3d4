package net.calmelor.feature.transport_card_impl.domain.api

import net.calmelor.feature.transport_card_impl.domain.data.SbolDeepLinkResponse
import net.calmelor.feature.transport_card_impl.domain.data.TransportCardSbolRequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Api Партнера СберБанка. Отсюда можно получить Deeplink-ссылку для оплаты по транспортной карте
 */
interface SbolPayApiService {

    /**
     * Запрос на создание DeepLink
     */
    @POST("/transport-card/processing")
    suspend fun createSbolDeepLinkForTransportCard(@Body body: TransportCardSbolRequestBody): SbolDeepLinkResponse

}
