package net.calmelor.component.onboarding_api.data

import java.io.Serializable

/**
 * Класс данных для онбординга.
 * @param title заголовок онбординга
 * @param subtitle описание онбординга
 * @param imageUrl url изображения для онбординга
 * @param imageRes ресурс изображения для онбординга
 * @param button тип кнопки онбординга
 */
data class OnboardingInfo(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val imageRes: Int?,
    val button: String
) : Serializable
