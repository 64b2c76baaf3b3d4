/*
 * Feature API contract exposing the interactor that supplies the services page fragment.
 */
package net.calmelor.feature.services_api

import net.calmelor.feature.services_api.domain.interactor.ServicesFragmentsInteractor
import net.calmelor.library.core_injector.BaseApi

interface ServicesFeatureApi : BaseApi {

    fun servicesFragmentsInteractor(): ServicesFragmentsInteractor
}
