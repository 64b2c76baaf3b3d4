package net.calmelor.feature.promos_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.promos_impl.data.model.dto.PromoDto
import retrofit2.http.GET

/** Сервис акций (тот же хост, что и у рекламных маркеров) */
interface PromosStoriesApiService {

    /** Список действующих акций */
    @GET("/get-promotions")
    suspend fun getPromosList(): ApiResult<List<PromoDto>>
}
