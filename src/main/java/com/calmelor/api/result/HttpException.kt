package com.calmelor.api.result

/**
 * A reply with a non-2xx status: its code and reason phrase, the request URL and the error body as
 * text (null when the reply had none).
 */
class HttpException(
    val statusCode: Int,
    val statusMessage: String? = null,
    val url: String? = null,
    val errorBody: String? = null,
) : Exception("HTTP $statusCode${statusMessage?.let { " $it" }.orEmpty()}")
