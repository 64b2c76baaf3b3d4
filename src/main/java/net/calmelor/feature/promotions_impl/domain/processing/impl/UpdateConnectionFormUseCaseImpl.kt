/*
 * Saves the edited connection form through the repository. On success, it builds a PlanningPost
 * locally from the form and the current planning rather than from the response. It raises the
 * global Planning.needUpdate flag before the request and copies failure and no-internet results
 * into the PlanningPost result type field by field.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.PlanningPutRequest
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateConnectionFormUseCase
import net.calmelor.library.core_common.models.Result

internal class UpdateConnectionFormUseCaseImpl @Inject constructor(
    private val processingConnectionRepository: ProcessingConnectionRepository
) : UpdateConnectionFormUseCase {

    /** @return PlanningPost обновленные данные о подключении. */
    override suspend fun invoke(
        connectionForm: ConnectionForm,
        currentPlaning: Planning?
    ): Result<PlanningPost> {

        // Non-numeric tariff or promo ids become 0, so "12a" or an empty string is sent as 0.
        val request = PlanningPutRequest(
            connectDate = connectionForm.selectDate,
            tariffId = connectionForm.tariffId.toIntOrNull() ?: DEFAULT_INT,
            actionId = connectionForm.promoId.toIntOrNull() ?: DEFAULT_INT,
            isKtv = connectionForm.ktv,
            equipmentCondition = connectionForm.equipmentCondition
        )

        // This is set before the request and regardless of its outcome, so the flag stays raised
        // even when the update fails.
        Planning.needUpdate = true

        val result = processingConnectionRepository.updateConnectionForm(
            request = request
        )

        return when (result) {
            is Result.Success -> result.value.let {
                // The success value is not read: id, address, description and the free-first-month
                // text come from currentPlaning, defaulting to 0 or empty strings when it is null.
                Result.Success(
                    PlanningPost(
                        id = currentPlaning?.id ?: DEFAULT_INT,
                        connectDate = connectionForm.selectDate,
                        address = currentPlaning?.address ?: String.empty(),
                        description = currentPlaning?.description ?: String.empty(),
                        paylessFirstMonth = currentPlaning?.paylessFirstMonth ?: String.empty(),
                        pricesProvide = connectionForm.equipmentCondition
                    )
                )
            }
            is Result.Failure -> Result.Failure(
                errorMessage = result.errorMessage,
                errorBodyMessage = result.errorBodyMessage,
                errorCode = result.errorCode
            )
            is Result.NoInternet -> Result.NoInternet
        }
    }

    companion object {
        /**
         * Fallback for unparsable ids and for a missing planning id.
         */
        private const val DEFAULT_INT = 0
    }
}
