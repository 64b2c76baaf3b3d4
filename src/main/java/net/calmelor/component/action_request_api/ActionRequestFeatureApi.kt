/*
 * Exposes the feature's request manager to other modules through the injector's base API.
 */
package net.calmelor.component.action_request_api

import net.calmelor.library.core_injector.BaseApi

interface ActionRequestFeatureApi : BaseApi {
    val requestManager: ActionRequestManager
}
