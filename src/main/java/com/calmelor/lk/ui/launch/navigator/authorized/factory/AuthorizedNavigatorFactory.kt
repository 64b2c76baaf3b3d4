/*
 * Factory that create returns when the user is authorized. Its init wraps the given
 * SectionNavigator in an AuthorizedUserNavigator and declares that concrete type.
 */
package com.calmelor.lk.ui.launch.navigator.authorized.factory

import com.calmelor.lk.ui.launch.navigator.UserNavigatorFactory
import com.calmelor.lk.ui.launch.navigator.authorized.AuthorizedUserNavigator
import net.calmelor.library.core_navigation.section.SectionNavigator

class AuthorizedNavigatorFactory: UserNavigatorFactory {
    override fun init(sectionNavigator: SectionNavigator): AuthorizedUserNavigator {
        return AuthorizedUserNavigator(sectionNavigator)
    }
}
