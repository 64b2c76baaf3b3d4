package net.calmelor.component.server_driven_ui_impl.api

import com.google.gson.JsonObject
import com.calmelor.api.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API интерфейс для работы с компонентами SDUI
 *
 * Предоставляет методы для получения конфигурации компонентов с сервера
 */
interface ComponentsUiApiService {

   /**
    * Получение компонентов интерфейса с сервера
    *
    * @param params Параметры запроса в виде JsonObject
    * @return Результат с JsonObject, содержащим конфигурацию компонентов
    */
   @POST("/mobile/ui/get-components")
   suspend fun getUiComponents(@Body params: JsonObject?): ApiResult<JsonObject>
}
