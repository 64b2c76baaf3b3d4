/*
 * Reads the current tariff, promotion and address from the injected ProcessingInfo and passes
 * their ids to the repository's capability check. The repository's Result is returned unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.storage.ProcessingInfo
import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.library.core_common.models.Result

internal class CheckTechnicalCapabilitiesUseCaseImpl @Inject constructor(
    private val repository: QuickConnectionRepository,
    private val processingInfo: ProcessingInfo
) : CheckTechnicalCapabilitiesUseCase {

    override suspend operator fun invoke(): Result<QuickConnect> {
        val tariff = processingInfo.tariff
        val promotion = processingInfo.promotion
        val address = processingInfo.address

        // Any of the three objects may be null. Each missing id falls back to String.empty()
        // rather than stopping, so the repository is still called and must handle those values.
        val addressId = address?.flatId ?: String.empty()
        val tariffId = tariff?.id ?: String.empty()
        val actionId = promotion?.id ?: String.empty()
        // ktv is passed on as read, with no fallback.
        val isKtv = processingInfo.ktv

        return repository.checkTechnicalCapabilities(
            flatId = addressId,
            tariffId = tariffId,
            actionId = actionId,
            isKtv = isKtv
        )
    }
}
