/*
 * Turns a failed API result into a core Result: an unknown host becomes NoInternet, and every
 * other failure becomes Failure carrying text gathered from an HTTP error body, or empty text.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers

import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.HttpException
import com.calmelor.extensions.empty
import java.net.UnknownHostException
import javax.inject.Inject
import net.calmelor.library.core_common.models.Result
import org.json.JSONArray
import timber.log.Timber

/**
 * Обработчик ошибок
 */
class HandleFailureChangeAppeal @Inject constructor() {

    /**
     * Выполнить обработку ошибки обмена
     * @param response результат выполнения запроса на сервер
     * @return результат обработки запроса
     */
    operator fun <T : Any> invoke(response: ApiResult.Failure<*>): Result<T> {
        var resultMessage = String.empty()
        when (val error = response.error) {
            is HttpException -> {
                try {
                    // The body is read as a JSON array of objects, and each object's message field
                    // is appended with a newline, so messages A and B give "A\nB\n".
                    val errorResponseArray = JSONArray(error.errorBody)

                    for (i in 0 until errorResponseArray.length()) {
                        resultMessage += "${errorResponseArray.getJSONObject(i)[ERROR_MESSAGE]}\n"
                    }
                } catch (e: Exception) {
                    // A body that is not such an array is logged, and any text gathered so far is
                    // kept.
                    Timber.w(e, "Error on get error message in send appeal")
                }
            }
            is UnknownHostException -> {
                return Result.NoInternet
            }
            else -> Unit
        }
        return Result.Failure(resultMessage)
    }

    companion object {
        private const val ERROR_MESSAGE = "message"
    }
}
