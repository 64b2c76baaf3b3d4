package net.calmelor.component.advertising_impl.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

/**
 * Интерфейс UI-компонента рекламной кампании
 */
interface AdvertisingBlock {

    /**
     * Уникальный идентификатор компонента
     */
    val id: String

    /**
     * Признак отображения информации полученной в результате запроса рекламной кампании
     */
    val isVisible: Boolean

    /**
     * UI компонент рекламной кампании
     * @param modifier [Modifier] для стилизации UI-компонента
     */
    @Composable
    fun Render(modifier: Modifier = Modifier)

    /**
     * Cкрыть компонент
     * и снова выполнить запрос информации рекламной кампании
     * на этапе открытия экрана рекламной кампании
     */
    fun hide()

    /**
     * Данные для взаимодействия API с
     * экраном с компонентом рекламной кампании
     */
    val screen: AdvertisingScreen
}
