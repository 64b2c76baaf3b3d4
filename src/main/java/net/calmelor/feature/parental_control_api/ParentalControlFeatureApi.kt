/*
 * Declares the parental-control feature contract, whose one declared member supplies a
 * SessionLogoutUseCase.
 */
package net.calmelor.feature.parental_control_api

import net.calmelor.library.core_injector.BaseApi

interface ParentalControlFeatureApi : BaseApi {
    val sessionLogoutUseCase: SessionLogoutUseCase
}
