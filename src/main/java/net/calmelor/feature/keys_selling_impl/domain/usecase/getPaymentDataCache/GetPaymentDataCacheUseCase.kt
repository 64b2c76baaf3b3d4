package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache

import net.calmelor.feature.keys_selling_impl.data.PaymentData

interface GetPaymentDataCacheUseCase {
    /**
     * Synchronous and non-null, with no Result wrapper to signal a missing value.
     */
    operator fun invoke() : PaymentData
}
