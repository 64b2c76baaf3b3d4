/*
 * Read accessor whose operator invoke takes nothing and returns AddressUserInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.address.AddressUserInfo

interface AddressUserInfoInteractor {

    operator fun invoke(): AddressUserInfo
}
