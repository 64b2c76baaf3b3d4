/*
 * Contract giving access to a single page fragment for services.
 */
package net.calmelor.feature.services_api.domain.interactor

import net.calmelor.library.core_common.base.PageFragment

interface ServicesFragmentsInteractor {

    val serviceNewFragment: PageFragment
}
