/*
 * Declares what the navigation component hands out to other modules: a section navigator and three
 * selectors. NavigationComponent extends it, so Dagger fills each accessor from its graph.
 */
package net.calmelor.library.core_navigation.di

import net.calmelor.library.core_injector.BaseApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.SectionSelector
import net.calmelor.library.core_navigation.section.page.RootPageSelector
import net.calmelor.library.core_navigation.section.webservice.WebServiceSelector

interface NavigationApi : BaseApi {

    fun sectionNavigator(): SectionNavigator

    fun sectionSelector(): SectionSelector

    fun rootPageSelector(): RootPageSelector

    fun webServiceSelector(): WebServiceSelector
}
