/*
 * Contract for fetching one screen's advertising model; the operator invoke lets callers use an
 * instance like a function.
 */
package net.calmelor.component.advertising_impl.domain.usecases

import net.calmelor.component.advertising_impl.domain.model.AdvertisingModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

interface GetAdvertisingUseCase {
    suspend operator fun invoke(screen: AdvertisingScreen): Result<AdvertisingModel>
}
