/*
 * Read accessor whose operator invoke takes nothing and returns ProfileUserInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.profile.ProfileUserInfo

interface ProfileUserInfoInteractor {

    operator fun invoke(): ProfileUserInfo
}
