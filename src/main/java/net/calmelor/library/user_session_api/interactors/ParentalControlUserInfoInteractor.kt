/*
 * Read accessor called like a function; invoke takes nothing and returns ParentalControlUserInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.parental_control.ParentalControlUserInfo

interface ParentalControlUserInfoInteractor {

    operator fun invoke(): ParentalControlUserInfo
}
