/*
 * Factory that create returns for unauthenticated users. Its init builds a GuestUserNavigator
 * around the given SectionNavigator.
 */
package com.calmelor.lk.ui.launch.navigator.guest.factory

import com.calmelor.lk.ui.launch.navigator.UserNavigatorFactory
import com.calmelor.lk.ui.launch.navigator.guest.GuestUserNavigator
import net.calmelor.library.core_navigation.section.SectionNavigator

class GuestNavigatorFactory: UserNavigatorFactory {
    override fun init(sectionNavigator: SectionNavigator): GuestUserNavigator {
        return GuestUserNavigator(sectionNavigator)
    }
}
