package net.calmelor.feature.promotions_impl.data.repository.processing.datasource

import net.calmelor.feature.promotions_impl.data.OnBoardingScreen

/**
 * This is a getter, so each read builds a new list of five screens and returns a different
 * instance every time.
 */
internal val onBoardingList: List<OnBoardingScreen>
    get() = listOf(
    OnBoardingScreen(
        title = "Бесплатное подключение",
        text = "Подключить Интернет в квартиру — ничего не стоит! Просто выбирайте подходящий тариф и не беспокойтесь о подключении",
        image = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Стабильное соединение",
        text = "Мы знаем, что вам нужен качественный Интернет, который не подводит. Наши сети стабильны и защищены от перегрузок",
        image = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Большой выбор тарифов для любых задач",
        text = "Общаетесь, читаете новости, смотрите фильмы, работаете в Сети или играете — предлагаем вам тарифы для разных задач",
        image = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Бесплатное подключение",
        text = "Подключить Интернет в квартиру — ничего не стоит! Просто выбирайте подходящий тариф и не беспокойтесь о подключении",
        image = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Мы всегда на связи",
        text = "Техническая поддержка работает круглосуточно и всегда готова ответить Вам на все вопросы по телефону или в чате",
        image = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
)
