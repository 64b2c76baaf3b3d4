/*
 * Maps a screen tag to an AppSection by delegating to AppSection.getAppSection; the result may be
 * null.
 */
package net.calmelor.library.core_navigation.section

import javax.inject.Inject

import net.calmelor.library.core_navigation.selector.ScreenSelector

class SectionSelector @Inject constructor() : ScreenSelector<AppSection> {

    override fun selectScreenByTag(tag: String): AppSection? = AppSection.getAppSection(tag)
}
