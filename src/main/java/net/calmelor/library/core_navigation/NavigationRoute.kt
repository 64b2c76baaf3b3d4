package net.calmelor.library.core_navigation

import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.page.RootPage

/**
 * Класс для работы с роутингом
 */
sealed class NavigationRoute {

    /**
     * Секция, на которую нужно перейти
     */
    class NavigationAppSection(
        val screen: AppSection,
        val params: Map<String, String>? = null
    ) : NavigationRoute()

    /**
     * Страница, на которую нужно перейти
     */
    class NavigationRootPage(
        val page: RootPage,
        val params: Map<String, String>? = null
    ) : NavigationRoute()
}
