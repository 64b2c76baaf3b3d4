/*
 * Chooses the navigator family from an auth flag. Callers first pick a factory with create, then
 * call init with a SectionNavigator to obtain the UserNavigator.
 */
package com.calmelor.lk.ui.launch.navigator

import com.calmelor.lk.ui.launch.navigator.authorized.factory.AuthorizedNavigatorFactory
import com.calmelor.lk.ui.launch.navigator.guest.factory.GuestNavigatorFactory
import net.calmelor.library.core_navigation.section.SectionNavigator

interface UserNavigatorFactory {

    fun init(sectionNavigator: SectionNavigator): UserNavigator

    companion object {

        fun create(isAuth: Boolean): UserNavigatorFactory {

            // A true flag gives the authorized factory; false gives the guest factory.
            return if(isAuth){
                AuthorizedNavigatorFactory()
            } else {
                GuestNavigatorFactory()
            }
        }
    }

}
