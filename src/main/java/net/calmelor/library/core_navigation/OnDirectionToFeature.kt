package net.calmelor.library.core_navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import net.calmelor.library.core_navigation.section.AppSection

/**
 * Переходы на секции описываем через данный интерфейс, чтобы не дублировать
 * код вызова навигации с ключевыми параметрами
 */
interface OnDirectionToFeature {

    /**
     * navOptions defaults to null, so callers may omit it and implementations must accept that.
     */
    fun navigate(
        navController: NavController,
        action: NavDirections,
        section: AppSection,
        navOptions: NavOptions? = null
    )

}
