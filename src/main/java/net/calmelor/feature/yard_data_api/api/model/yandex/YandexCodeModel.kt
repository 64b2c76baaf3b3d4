/*
 * Plain holder for a code and a time string, without Gson annotations.
 */
package net.calmelor.feature.yard_data_api.api.model.yandex

data class YandexCodeModel(
    val code: String,
    val unitalTime: String
)
