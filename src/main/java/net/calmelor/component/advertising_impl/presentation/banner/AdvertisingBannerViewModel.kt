/*
 * Exposes the injected section navigator so the banner composable can open deep links when a
 * banner is clicked.
 */
package net.calmelor.component.advertising_impl.presentation.banner

import androidx.lifecycle.ViewModel

import jakarta.inject.Inject

import net.calmelor.library.core_navigation.section.SectionNavigator

class AdvertisingBannerViewModel @Inject constructor(
    private val sectionNavigator: SectionNavigator
) : ViewModel() {

    val navigator: SectionNavigator get() = sectionNavigator
}
