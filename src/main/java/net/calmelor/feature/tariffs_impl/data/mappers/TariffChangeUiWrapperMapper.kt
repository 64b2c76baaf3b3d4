/*
 * Contract for turning possibly absent checkout info into the wrapper that drives the
 * tariff-change dialog.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper

interface TariffChangeUiWrapperMapper {
    fun map(result: CheckoutInfo?): TariffChangeUiWrapper
}
