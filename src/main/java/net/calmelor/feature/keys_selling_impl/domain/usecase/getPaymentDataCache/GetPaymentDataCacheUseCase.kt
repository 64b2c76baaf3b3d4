package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache

import net.calmelor.feature.keys_selling_impl.data.PaymentData

interface GetPaymentDataCacheUseCase {
    /**
     * Synchronous, with no Result wrapper: null when nothing usable is cached.
     */
    operator fun invoke() : PaymentData?
}
