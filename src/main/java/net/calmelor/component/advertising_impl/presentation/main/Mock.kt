/*
 * Fixed sample models for the bottom sheet, the running line and a three-slide onboarding story,
 * built with the same model constructors used elsewhere. Every sample button sets only its first
 * argument and passes null for the other four.
 */
package net.calmelor.component.advertising_impl.presentation.main

import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.domain.model.BottomSheetModel
import net.calmelor.component.advertising_impl.domain.model.OnBoardingStoryModel
import net.calmelor.component.advertising_impl.domain.model.RunningLineModel

/**
 * Its second text contains HTML tags, unlike the other sample texts.
 */
internal val bottomSheetModelMock = BottomSheetModel(
    0,
    "Реклама от Альфанета",
    "<b>Установите</b> <i>сейчас</i> – платите <br /> потом <br /> Не является публичной",
    null,
    AdvertisingButton(
        "Смотреть!", null, null, null, null
    )
)

internal val runningLineModelMock = RunningLineModel(
    0,
    "Персональная скидка на камеру -500₽ и далее длинная строкаааа",
    AdvertisingButton(
        "Смотреть!", null, null, null, null
    )
)

internal val onBoardingStoryModelMock = OnBoardingStoryModel(
    0,
    buildList {
        // repeat yields indexes 0..2, so adding 1 numbers the slides 1, 2 and 3.
        repeat(3) {
            add(generateOnBoardingSlide(it + 1))
        }
    }
)

/**
 * The number prefixes the title and chooses the button text. For example, number 3 falls into the
 * else branch.
 */
private fun generateOnBoardingSlide(number: Int) = OnBoardingStoryModel.Slide(
    "$number КАК ПРОВОДИТЬ ГОСТЕЙ ДОМОЙ",
    "Не знаете как намекнуть гостям, что им пора идти домой? Подключайте интернет, и получите в специальном разделе инструкцию!",
    "https://stories.example/i/3/2025_07_07-11_02_26.png",
    "https://stories.example/i/2/2025_07_23-10_57_33.jpg",
    AdvertisingButton(
        when (number) {
            1 -> "Пример первого текста"
            2 -> "Второй текст"
            else -> "Рандом кнопка"
        },
        null, null, null, null
    ),
    "#FFFFFF",
)
