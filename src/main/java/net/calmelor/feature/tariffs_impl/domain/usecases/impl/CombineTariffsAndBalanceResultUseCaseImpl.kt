/*
 * Merges a tariffs result and a balance result into one summary of the active tariff, running on
 * the injected dispatcher. The wrapper is built only when both inputs succeed and carry non-null
 * values. Every other combination yields a Failure with no details. Money strings have their
 * hyphens stripped before they go into localized templates, and the credit value is parsed to an
 * integer.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffBalanceInfo
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.domain.usecases.CombineTariffsAndBalanceResultUseCase
import net.calmelor.library.core_common.models.Result

class CombineTariffsAndBalanceResultUseCaseImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    val resourceProvider: ResourceProvider.Extension
) : CombineTariffsAndBalanceResultUseCase {

    override suspend operator fun invoke(
        tariffsResult: Result<List<TariffUIWrapper>>,
        balanceResult: Result<TariffBalanceInfo>
    ): Result<ActiveTariffInfoUIWrapper> = withContext(dispatcher) {
        if (tariffsResult is Result.Success && balanceResult is Result.Success) {
            val tariffs = tariffsResult.value ?: return@withContext Result.Failure()
            // Destructuring is positional, so the first three components of TariffBalanceInfo are
            // read as total, cost without discount and credit left.
            val (total, costWithoutDiscount, creditLeft) = balanceResult.value ?: return@withContext Result.Failure()
            // locatyPercent becomes null instead of failing when creditLeft is not a whole number:
            // "25" gives 25, while "25.5" gives null.
            return@withContext Result.Success(
                ActiveTariffInfoUIWrapper(
                    tariffs = tariffs,
                    totalSum = resourceProvider.string(
                        R.string.label_tariff_total_template,
                        total.replaceHyphenIfNeed(),
                    ),
                    totalWithoutDiscount = resourceProvider.string(
                        R.string.label_tariff_cost_without_discount,
                        costWithoutDiscount.replaceHyphenIfNeed()
                    ),
                    locatyPercent = creditLeft.toIntOrNull()
                )
            )

        }

        // This line is reached when either input is a Failure or NoInternet. Error details from
        // the inputs are not carried over.
        return@withContext Result.Failure()
    }

    /**
     * Removes every hyphen, so "-150" becomes "150" and "1-2" becomes "12". A string without a
     * hyphen is returned as it is.
     */
    private fun String.replaceHyphenIfNeed(): String = this.takeIf { this.contains("-") }?.replace("-", String.empty()) ?: this
}
