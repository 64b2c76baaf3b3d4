/*
 * Read accessor whose operator invoke takes nothing and returns TdCrmUserInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.tdcrm.TdCrmUserInfo

interface TdCrmUserInfoInteractor {

    operator fun invoke(): TdCrmUserInfo
}
