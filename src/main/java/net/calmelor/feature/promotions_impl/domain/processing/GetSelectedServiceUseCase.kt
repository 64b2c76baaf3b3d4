/*
 * Non-suspending; returns a non-null SelectedService from promotions_impl.data, not the
 * promotions_api type.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.data.SelectedService

interface GetSelectedServiceUseCase {
    operator fun invoke(): SelectedService
}
