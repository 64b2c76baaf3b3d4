/*
 * Non-suspending command taking a ConnectionPage from the presenter package and returning nothing.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage

interface UpdateCurrentPageUseCase {
    operator fun invoke(connectionPage: ConnectionPage)
}
