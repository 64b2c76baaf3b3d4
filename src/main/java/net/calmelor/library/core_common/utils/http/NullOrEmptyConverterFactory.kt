package net.calmelor.library.core_common.utils.http

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Отдаёт null для пустого тела ответа; непустое тело разбирает следующий по порядку конвертер
 * (поэтому фабрика добавляется перед Gson).
 */
class NullOrEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.source().exhausted()) null else delegate.convert(body)
        }
    }
}
